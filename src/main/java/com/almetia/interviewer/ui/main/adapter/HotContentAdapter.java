/*
 * Feeds the scrolling headline strip a practically endless run of rows: it reports
 * Integer.MAX_VALUE items and wraps each position back into the title list. The list is held as
 * given, not copied.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;

import java.util.List;

/**
 * Endless list of headline titles for the auto-scrolling news strip: position n shows title
 * n modulo the number of titles.
 */
public class HotContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<String> titles;

    public HotContentAdapter(Activity context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_text_layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Wraps positions with the modulo; with 3 titles, position 7 shows titles.get(1).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv)).setText(titles.get(position % titles.size()));
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows, which also keeps the modulo in onBindViewHolder
        // from dividing by zero.
        return titles == null || titles.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
