package com.almetia.interviewer.ui.release_job.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid manager for picture grids inside scrolling forms. GridLayoutManager auto-measures, so a
 * wrap_content RecyclerView is measured to the height of all its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Adds no behaviour of its own; all measuring is GridLayoutManager's.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
