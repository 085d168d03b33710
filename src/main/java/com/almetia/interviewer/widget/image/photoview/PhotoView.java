/*
 * Image view whose picture is placed by three matrices. baseMatrix fits the drawable centred in
 * the view, suppMatrix holds the user's zoom and pan on top of it, and drawMatrix is their product
 * handed to the view. Touches feed a scale detector and a gesture detector, which change
 * suppMatrix. After each change, applyMatrix recentres the image or pushes it back to the edges,
 * and reports whether it sits at a horizontal edge so a parent pager can take over the drag.
 */
package com.almetia.interviewer.widget.image.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView shown fit-centre that zooms with a pinch or a double tap (1x to 3x) and pans while
 * zoomed. A single tap is a click. At a horizontal edge the drag goes to the parent pager.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Matrix scale type lets setImageMatrix alone decide where the picture goes.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Zoom is relative to the fitted size and clamped to 1x–3x. At 2.5x with a factor
                // of 1.4, the target 3.5 is cut to 3, so the matrix scales by 1.2 about the pinch
                // centre.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning pauses while a pinch is running.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // The detector's distances are previous minus current position, so they are
                // negated to move the image with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                boolean atEdge = applyMatrix();
                ViewParent parent = getParent();
                // Letting the parent intercept again means a one-finger drag past the image's side
                // turns the pager, while multi-finger drags stay here.
                if (atEdge && parent != null && e2.getPointerCount() == 1) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on a zoomed image returns to the fitted size; otherwise it doubles
                // the zoom about the tapped point.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a picture, the view behaves like an ordinary image view.
        if (getDrawable() == null) {
            return super.onTouchEvent(ev);
        }
        ViewParent parent = getParent();
        // The parent is barred from intercepting at the start of each gesture, so the pager only
        // gets the drag once onScroll releases it at an edge.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // suppMatrix holds only scales and translations, so its x scale is the zoom, and 1 means
        // fitted.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the drawable into the view and drops any zoom.
     */
    private void updateBaseMatrix() {
        // Called by the superclass constructor before the fields are set.
        if (suppMatrix == null) {
            return;
        }
        Drawable d = getDrawable();
        // Zero width means no layout yet, and onSizeChanged calls back here once sizes exist.
        // Drawables without an intrinsic size cannot be fitted.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        applyMatrix();
    }

    /**
     * Keeps the image centred where smaller than the view and over the whole view where larger,
     * then shows it. Returns true when a horizontal correction was needed (the image is at an
     * edge).
     */
    private boolean applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return true;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = correction(rect.left, rect.right, getWidth());
        float dy = correction(rect.top, rect.bottom, getHeight());
        // The correction goes into suppMatrix too, so the next gesture starts from the corrected
        // position.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
        // Half a pixel of tolerance ignores rounding, and an image no wider than the view counts
        // as being at an edge.
        return Math.abs(dx) > 0.5f || rect.width() <= getWidth();
    }

    private static float correction(float start, float end, int size) {
        if (end - start <= size) {
            // Content that fits is centred. With size 1080, width 540 and start 100, the shift is
            // (1080-540)/2-100 = 170, moving the start to 270.
            return (size - (end - start)) / 2 - start;
        }
        // Larger content leaving a gap at the start is pulled back to 0. A gap at the end is
        // closed by moving toward it. Otherwise nothing changes.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
