// Stand-in for MPAndroidChart LineChart: holds the line data that a marker reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart {
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always null; no setData here.
     */
    public LineData getLineData() {
        return data;
    }
}
