/*
 * Feeds a list of strings to an AdapterView. Each row is one inflated text layout. A ViewHolder
 * stored in the row's tag lets a recycled row skip the findViewById lookup.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interviewer.R;

import java.util.List;

/**
 * One-line text rows for a bottom-sheet list; row position equals the index in the given list.
 */
public class ProvinceAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> dataList;

    public ProvinceAdapter(Context context, List<String> data) {
        mInflater = LayoutInflater.from(context);
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through getCount and getView, and a null list makes getCount throw.
        this.dataList = data;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows its slot rather than its string when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false takes layout params from the parent but
            // leaves adding the row to the AdapterView.
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);
            holder = new ViewHolder();
            holder.titleTv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            // A recycled row still carries the holder set on it when it was first inflated, so the
            // same TextView is reused.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleTv.setText(dataList.get(position));
        return convertView;
    }

    private class ViewHolder {
        TextView titleTv;
    }
}
