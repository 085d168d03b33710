/*
 * Feeds a list view with one row per IndustryList.DataBean, showing its name and coloring the row
 * at the selected index differently from the rest. The caller builds it with a list, then calls
 * updateListView to swap in new data together with the selected index, which triggers a redraw.
 * getView then rebuilds each visible row from the shared list and location fields, reusing
 * inflated rows through a ViewHolder kept in the view's tag.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.release_job.IndustryList;

import java.util.List;

public class IndustryAdapter extends BaseAdapter
{

    private Context mContext;
    private List<IndustryList.DataBean> list = null;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until
     * updateListView sets another.
     */
    private int location = 0;

    public IndustryAdapter(Context context, List<IndustryList.DataBean> list)
    {
        this.mContext = context;
        this.list = list;
    }

    public void updateListView(List<IndustryList.DataBean> list, int location)
    {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    public int getCount()
    {
        return this.list == null ? 0 : this.list.size();
    }

    public Object getItem(int position)
    {
        return list.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2)
    {
        ViewHolder viewHolder;
        if (null == view)
        {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        // Both branches set the color because a recycled view keeps whatever color its previous
        // row had.
        if (this.location == position)
        {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_007df2));
        } else
        {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
        }
        return view;
    }

    final static class ViewHolder
    {
        TextView tvTitle;
    }

}
