/*
 * Shows a list of job entries as single-text rows with the job name, coloring the row whose id
 * equals the selected job_id differently from the rest. The selected id comes from the constructor
 * and can later be changed through setJob_id, which redraws the visible rows. Row views are
 * recycled, with a ViewHolder stored in each view's tag.
 */
package com.almetia.interviewer.ui.emp_into.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.job.JobManagerListResult;

import java.util.List;

public class CarDateAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied, so the caller's list and this adapter share one list.
     */
    private List<JobManagerListResult.DataBean.ListBean> dataList;

    /**
     * The -1 default is always replaced by the constructor argument.
     */
    private int job_id = -1;

    public void setJob_id(int job_id) {
        this.job_id = job_id;
        // Makes the list call getView again for visible rows, so the highlight moves to the new
        // id.
        notifyDataSetChanged();
    }

    public CarDateAdapter(Context context, List<JobManagerListResult.DataBean.ListBean> data,int job_id) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = data;
        this.job_id=job_id;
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only inflate and look up the TextView when there is no recycled view; a reused view gets
        // its holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);
            holder = new ViewHolder();
            holder.titleTv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleTv.setText(dataList.get(position).getJob());
        // Both branches set a color because a recycled view keeps the color of the row it last
        // showed. For example, with job_id 7, the entry whose getId() is 7 gets the first color
        // and every other row gets the second.
        if (job_id == dataList.get(position).getId()) {
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.color_007df2));
        } else {
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.color_262626));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView titleTv;
    }
}
