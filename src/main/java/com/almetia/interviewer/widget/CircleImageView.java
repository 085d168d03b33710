package com.almetia.interviewer.widget;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * ImageView drawn inside the largest centred circle, the image cropped to fill it.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addClip(Path clip, int w, int h) {
        // The diameter is the shorter side. In a 200x100 view the radius is 50, centred at (100,
        // 50).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }
}
