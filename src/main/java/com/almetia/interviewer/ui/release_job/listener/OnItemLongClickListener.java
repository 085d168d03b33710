/*
 * Callback that receives a RecyclerView holder, an int position and the long-pressed view.
 */
package com.almetia.interviewer.ui.release_job.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
