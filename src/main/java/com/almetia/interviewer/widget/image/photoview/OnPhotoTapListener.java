/*
 * Callback for a tap on the photo, with the view and x, y coordinates.
 */
package com.almetia.interviewer.widget.image.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

	void onPhotoTap(ImageView view, float x, float y);
}
