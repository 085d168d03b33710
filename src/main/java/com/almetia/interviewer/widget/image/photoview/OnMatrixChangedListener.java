/*
 * Callback that receives a RectF whenever the display matrix changes.
 */
package com.almetia.interviewer.widget.image.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

	void onMatrixChanged(RectF rect);
}
