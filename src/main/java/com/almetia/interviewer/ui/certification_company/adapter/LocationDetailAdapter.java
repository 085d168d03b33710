/*
 * Supplies a list widget with Baidu map POI results, showing each place's name and address and
 * marking one chosen row with an icon. updateListView replaces the list and the chosen index
 * together, then refreshes the widget. getView reuses row views through a ViewHolder kept in each
 * view's tag.
 */
package com.almetia.interviewer.ui.certification_company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.almetia.interviewer.R;

import java.util.List;

public class LocationDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiInfo> list = null;
    /**
     * Index of the marked row. It starts at 0, so the first row is marked until updateListView
     * sets another index. An index outside the list marks no row.
     */
    private int location = 0;

    public LocationDetailAdapter(Context mContext, List<PoiInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<PoiInfo> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget draws nothing and never calls getView on
        // it.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Because the layout is inflated with a null parent, layout_ attributes on the row's
            // root element are dropped.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_location_detail, null);
            holder.tvTitle = (TextView) convertView
                    .findViewById(R.id.tv_item_name);
            holder.tvAddress = (TextView) convertView
                    .findViewById(R.id.tv_item_address);
            holder.ivBg = (ImageView) convertView
                    .findViewById(R.id.iv_item_right);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(list.get(position).getName());
        holder.tvAddress.setText(list.get(position).getAddress());

        // Both branches are needed because a reused view may still show the icon from the row it
        // held before. INVISIBLE rather than GONE keeps the icon's space, so the text does not
        // shift.
        if (location == position) {
            holder.ivBg.setVisibility(View.VISIBLE);
        } else {
            holder.ivBg.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    final static class ViewHolder {
        TextView tvTitle;
        TextView tvAddress;
        ImageView ivBg;
    }
}
