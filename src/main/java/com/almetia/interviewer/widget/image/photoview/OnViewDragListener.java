/*
 * Callback that reports drag offsets as dx and dy.
 */
package com.almetia.interviewer.widget.image.photoview;

public interface OnViewDragListener {

	void onDrag(float dx, float dy);
}
