/*
 * Feeds a list view with one row per IndustrySubList.DataModle, showing its name, with the row at
 * the selected index drawn in white text on a colored background. Data and selection arrive
 * together through updateListView, which redraws the list. getView then reads the shared list and
 * location fields for each visible row, reusing inflated rows through a ViewHolder kept in the
 * view's tag.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.release_job.IndustrySubList;

import java.util.List;

public class IndustryInnerAdapter extends BaseAdapter
{

    private Context mContext;
    private List<IndustrySubList.DataModle> list = null;
    /**
     * Selected row index; it is 0 by default, so the first row shows as selected before any
     * update.
     */
    private int location = 0;

    public IndustryInnerAdapter(Context context, List<IndustrySubList.DataModle> list)
    {
        this.mContext = context;
        this.list = list;
    }

    public void updateListView(List<IndustrySubList.DataModle> list, int location)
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
            view.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        // The secondary title view is hidden on every bind, yet it still takes up its space, since
        // INVISIBLE, unlike GONE, keeps its place in the layout.
        viewHolder.tvTitleBg.setVisibility(View.INVISIBLE);
        // Text and background are reset in both branches, since a recycled row would otherwise
        // keep the selected styling; for example, with location 2, rows 0, 1 and 3 get color_1f
        // text on a transparent background.
        if (position == this.location)
        {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_007df2));
        } else
        {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return view;
    }

    final static class ViewHolder
    {
        TextView tvTitle;
        TextView tvTitleBg;
    }

}
