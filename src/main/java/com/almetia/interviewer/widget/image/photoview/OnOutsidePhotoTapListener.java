/*
 * Callback for a tap outside the photo, given the ImageView.
 */
package com.almetia.interviewer.widget.image.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

	void onOutsidePhotoTap(ImageView imageView);
}
