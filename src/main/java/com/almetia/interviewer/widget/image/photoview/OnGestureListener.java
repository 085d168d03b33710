/*
 * Internal gesture callbacks for drag offsets, fling start and velocity, and scale focus.
 */
package com.almetia.interviewer.widget.image.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
