/*
 * Callback that reports a scale factor and its focus point coordinates.
 */
package com.almetia.interviewer.widget.image.photoview;

public interface OnScaleChangedListener {

	void onScaleChange(float scaleFactor, float focusX, float focusY);
}
