package com.almetia.interviewer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView moved only by code (a ticker): touches reach its items but never drag the list.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never intercepting leaves the items their own touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event is consumed without calling super, so a drag or fling never moves the list.
        return true;
    }
}
