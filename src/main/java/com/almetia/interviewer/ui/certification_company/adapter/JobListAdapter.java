/*
 * GroupedRecyclerViewAdapter draws each group as a header, then its children, then a footer. This
 * adapter gives every group a header and no footer, and reports zero children for a collapsed
 * group. Expanding or collapsing a group is therefore a flag flip on its ProvincelistBean followed
 * by a full redraw. The group list is the caller's ArrayList, held by reference, so the caller's
 * changes appear after the next notify call.
 */
package com.almetia.interviewer.ui.certification_company.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.ui.certification_company.mode.ProvincelistBean;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Grouped job list: each group is a job category header whose children are job names. A group
 * shows its children only while expanded; tapping a child posts "select_job" (id, name) and
 * closes the picker.
 */
public class JobListAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<ProvincelistBean> mGroups;

    public JobListAdapter(Context context, int activityType, ArrayList<ProvincelistBean> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null group list means no rows at all.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ProvincelistBean group = mGroups.get(groupPosition);
        // A collapsed group, or one without children, shows only its header.
        if (!group.isExpand() || group.getChildren() == null) {
            return 0;
        }
        return group.getChildren().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_location_provicen_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.null_layout;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_location_city_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(mGroups.get(groupPosition).getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Only reached for groups whose child count was non-zero, so getChildren() is non-null
        // here.
        ProvincelistBean.MessageBean child = mGroups.get(groupPosition).getChildren().get(childPosition);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(child.getRealtitle());
        // The background view is hidden, so a child row shows only its title.
        holder.itemView.findViewById(R.id.tv_title_bg).setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Posts companyid as the id, turned into a string by appending "", together with
            // realtitle as the name.
            EventBus.getDefault().post(new EventMessage("select_job", child.getCompanyid() + "", child.getRealtitle()));
            ((Activity) mContext).finish();
        });
    }

    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * notifyDataSetChanged redraws every group, not just the one that changed.
     */
    public void expandGroup(int groupPosition) {
        mGroups.get(groupPosition).setExpand(true);
        notifyDataSetChanged();
    }

    public void collapseGroup(int groupPosition) {
        // Same full redraw as expandGroup, with the flag cleared instead of set.
        mGroups.get(groupPosition).setExpand(false);
        notifyDataSetChanged();
    }
}
