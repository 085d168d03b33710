/*
 * Fling callback that receives both motion events and the velocities, and returns a boolean.
 */
package com.almetia.interviewer.widget.image.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
