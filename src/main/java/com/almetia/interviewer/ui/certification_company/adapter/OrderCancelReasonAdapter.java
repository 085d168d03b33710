/*
 * Plain ListView adapter over a list of strings. Each row inflates item_one_text_layout once and
 * keeps its TextView in the row's tag, so a recycled row only gets new text. The item id is the
 * position itself.
 */
package com.almetia.interviewer.ui.certification_company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interviewer.R;

import java.util.List;

/**
 * One text row per option, for the bottom-sheet pickers of the company forms.
 */
public class OrderCancelReasonAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> dataList;

    public OrderCancelReasonAdapter(Context context, List<String> data) {
        mInflater = LayoutInflater.from(context);
        this.dataList = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView titleTv;
        // Only new rows are inflated. A recycled row reuses the TextView stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);
            titleTv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(titleTv);
        } else {
            titleTv = (TextView) convertView.getTag();
        }
        // Text is set on every call, so a recycled row never keeps the previous row's label.
        titleTv.setText(dataList.get(position));
        return convertView;
    }
}
