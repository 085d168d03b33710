/*
 * Reuses SelectJobAdapter's list, location and updateListView, but draws rows with
 * item_location_city_layout. The picked row gets white text on a color_007df2 fill, and every
 * other row is reset to color_1f on transparent. Its own ViewHolder also keeps tv_title_bg, which
 * is hidden on every row.
 */
package com.almetia.interviewer.ui.certification_company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.industry.SelectJobList;

import java.util.List;

/**
 * Inner list of the job picker; the picked row gets a filled highlight.
 */
public class SelectJobInnerAdapter extends SelectJobAdapter {

    public SelectJobInnerAdapter(Context context, List<SelectJobList.DataBean> list) {
        super(context, list);
        // Overrides the parent's default of 0 with -1, which matches no position, so no row is
        // picked until updateListView sets one.
        location = -1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).getName());
        // The background view is hidden on every bind, leaving the title's own background as the
        // only highlight.
        viewHolder.tvTitleBg.setVisibility(View.INVISIBLE);
        if (position == location) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_007df2));
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return view;
    }

    final static class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }
}
