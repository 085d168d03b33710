/*
 * Draws a filled circle with one white letter in its centre. setText keeps the first character of
 * the trimmed name and picks the fill from the name's hash, so the same name always gets the same
 * colour. onDraw sizes both the circle and the text from the view's current bounds.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round avatar showing the first character of a name on a colour picked from the name.
 */
public class CharAvatarView extends View {
    /**
     * Fill colours chosen by name hash; the first one is also the default.
     */
    private static final int[] COLORS = {0xFF007DF2, 0xFF48C322, 0xFFFF9D33, 0xFFC2364B, 0xFF8E6BE8, 0xFF1FB5AD};
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public CharAvatarView(Context context) {
        this(context, null);
    }

    public CharAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(COLORS[0]);
    }

    public void setText(String name) {
        String t = name == null ? "" : name.trim();
        // An empty or blank name draws no letter.
        text = t.isEmpty() ? "" : t.substring(0, 1);
        // The remainder can be negative, so abs keeps the index between 0 and 5; an empty name
        // hashes to 0 and gives the first colour.
        circlePaint.setColor(COLORS[Math.abs(t.hashCode() % COLORS.length)]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The largest circle that fits: a 100×60 view gives radius 30.
        float r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r, circlePaint);
        // The text height follows the radius, so the letter scales with the view.
        textPaint.setTextSize(r);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent + descent puts the glyph's vertical
        // middle on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
