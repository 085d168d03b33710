/*
 * Draws an image view's content clipped to a rounded rectangle. onSizeChanged rebuilds the clip
 * path whenever the size changes, and onDraw clips the canvas to that path around the normal image
 * drawing. Subclasses can reshape the outline by overriding addClip.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (6dp), the image cropped to fill it.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * The outline the image is drawn in.
     */
    protected void addClip(Path clip, int w, int h) {
        // The radius is 6dp converted to pixels, so at density 3 it is 18px.
        float radius = 6 * getResources().getDisplayMetrics().density;
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first, or the old outline would stay in the path next to the new one.
        clip.reset();
        addClip(clip, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring to the saved count keeps the clip from affecting anything drawn after this
        // view's content.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
