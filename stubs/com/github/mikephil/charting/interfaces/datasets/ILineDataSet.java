// Stand-in for MPAndroidChart ILineDataSet: a line series.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
