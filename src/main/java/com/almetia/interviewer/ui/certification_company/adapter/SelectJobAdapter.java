/*
 * ListView adapter that shows the names of SelectJobList.DataBean items. updateListView swaps the
 * list and the highlighted index together, then redraws. getView recycles rows through a
 * ViewHolder tag and colours the row at location. The fields are protected because
 * SelectJobInnerAdapter reuses them with its own layout.
 */
package com.almetia.interviewer.ui.certification_company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.industry.SelectJobList;

import java.util.List;

/**
 * Outer list of the job picker; the row at index location is drawn in the highlight colour.
 */
public class SelectJobAdapter extends BaseAdapter {

    protected Context mContext;
    protected List<SelectJobList.DataBean> list;
    /**
     * Defaults to 0, so the first row is highlighted until updateListView sets another index. A
     * value outside 0..count-1 highlights nothing.
     */
    protected int location = 0;

    public SelectJobAdapter(Context context, List<SelectJobList.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Setting both values in one call keeps the highlight index matched to the new list before the
     * redraw.
     */
    public void updateListView(List<SelectJobList.DataBean> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A ViewHolder is created and tagged only for a new row. Recycled rows read it back from
        // the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).getName());
        // Both branches set a colour, because a recycled row keeps its previous colour.
        if (location == position) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_007df2));
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
        }
        return view;
    }

    final static class ViewHolder {
        TextView tvTitle;
    }
}
