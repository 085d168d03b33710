/*
 * Shows a scrollable list of person records, one row per record, with a single placeholder row
 * when there is nothing to show. getItemCount and getItemViewType read the same list field to
 * choose between a content row, a row for a null list and a row for an empty list.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills content rows from
 * the record at that position. The list is replaced or extended through updateListView. The index
 * of the one expanded row is kept in shared state, which a row click toggles before every row is
 * redrawn.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.zc.PoorPeopleListResult;

import java.util.ArrayList;
import java.util.List;

public class PoorPeopleListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;  //内容占位显示
    private static final int TYPE_NULL = 3;     //数据为空占位显示
    private static final int TYPE_NOTHING = 2;  //没有数据占位显示

    Activity context;
    List<PoorPeopleListResult.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * Position of the row whose detail panel is shown. -1 means every panel is collapsed, so at
     * most one row is open at a time.
     */
    private int location = -1;

    public PoorPeopleListAdapter(Activity context, List<PoorPeopleListResult.DataBean.ListBean> dataBeanList){
        this.context = context;
        this.dataBeanList = dataBeanList;
    }


    /**
     * Only swaps the reference and does not refresh, so the caller must notify the adapter before
     * the rows change.
     */
    public void setDataBeanList(List<PoorPeopleListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * With isLoadMore the new records are appended to the current list, which is created first if
     * it is null. Otherwise the given list replaces it, and a null or empty list there shows a
     * placeholder. Either way every row is redrawn.
     */
    public void updateListView(List<PoorPeopleListResult.DataBean.ListBean> dataBeanList, boolean isLoadMore) {
        if (isLoadMore) {
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList<>();
            }
            // The list is held by reference, so appending also changes the list object that was
            // passed to the constructor or to an earlier call.
            this.dataBeanList.addAll(dataBeanList);
        } else {
            this.dataBeanList = dataBeanList;
        }
        this.notifyDataSetChanged();
    }

    /**
     * 创建 ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Full width and content height; these params replace the ones from inflation for every
        // row type.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (viewType) {
            case TYPE_CONTENT:
                View mManagementLayout = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_poor_people_layout, parent, false);
                mManagementLayout.setLayoutParams(layoutParams);
                viewHolder = new BendiJobListHolder(mManagementLayout);
                break;
            case TYPE_NOTHING:
                View mNothingLayout = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.nothing_layout, parent, false);
                mNothingLayout.setLayoutParams(layoutParams);
                viewHolder = new NothingHolder(mNothingLayout);
                break;
            case TYPE_NULL: //空布局占位
                View mNullLayout = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.null_layout, parent, false);
                mNullLayout.setLayoutParams(layoutParams);
                viewHolder = new NullHolder(mNullLayout);
                break;
        }
        return viewHolder;
    }


    /**
     * 绑定 Holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BendiJobListHolder) {
            BendiJobListHolder mHolder = ((BendiJobListHolder) holder);

            mHolder.tv_item_name.setText(dataBeanList.get(position).getName());
            // Sex codes "1" and "2" each map to a fixed label.
            if (dataBeanList.get(position).getSex().equals("1")){
                mHolder.tv_item_sex.setText("男");
            }else if (dataBeanList.get(position).getSex().equals("2")){
                mHolder.tv_item_sex.setText("女");
            }
            mHolder.tv_item_location_huji.setText("户籍地：" + dataBeanList.get(position).getAddress());
            // Status "1" gets the employed label, colour and background; any other status gets the
            // other set.
            if (dataBeanList.get(position).getStatus().equals("1")){
                mHolder.tv_item_status.setText("就业");
                mHolder.tv_item_status.setTextColor(context.getResources().getColor(R.color.color_zaizhi));
                mHolder.tv_item_status.setBackgroundResource(R.drawable.zaizhi_bg);
            }else {
                mHolder.tv_item_status.setText("待业");
                mHolder.tv_item_status.setTextColor(context.getResources().getColor(R.color.color_daizhi));
                mHolder.tv_item_status.setBackgroundResource(R.drawable.daizhi_bg);
            }
            mHolder.tv_item_phone.setText(dataBeanList.get(position).getPhone());
            // Identity numbers longer than ten characters are shown with their last six characters
            // replaced by six asterisks, so an 18-character value keeps its first 12. Null or
            // shorter values show the placeholder text instead.
            if (dataBeanList.get(position).getIdcard()!=null && dataBeanList.get(position).getIdcard().length()>10) {
                mHolder.tv_item_idcard.setText("身份证号：" +
                        dataBeanList.get(position).getIdcard().substring(0,dataBeanList.get(position).getIdcard().length() - 6) + "******");
            }else {
                mHolder.tv_item_idcard.setText("暂无");
            }
            // A click on the open row collapses it. A click on any other row opens that row, and
            // because location holds a single position, the row that was open closes. The full
            // refresh rebinds every row, so the visibility check below runs again for each one.
            mHolder.ll_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击同一项收起，否则展开该项
                    if (location == position){
                        location = -1;
                    }else {
                        location = position;
                    }
                    notifyDataSetChanged();
                }
            });
            if (location == position){
                mHolder.ll_poor_people_info.setVisibility(View.VISIBLE);
            }else {
                mHolder.ll_poor_people_info.setVisibility(View.GONE);
            }

            // Null and empty text both fall back to the placeholder value after the label; the
            // training field below follows the same rule.
            if (dataBeanList.get(position).getQiuzhi() == null || dataBeanList.get(position).getQiuzhi().equals("")){
                mHolder.tv_item_need_qiuzhi.setText("求职需求：暂无");
            }else {
                mHolder.tv_item_need_qiuzhi.setText("求职需求：" + dataBeanList.get(position).getQiuzhi());
            }
            if (dataBeanList.get(position).getPeixun() == null || dataBeanList.get(position).getPeixun().equals("")){
                mHolder.tv_item_need_peixun.setText("培训需求：暂无");
            }else {
                mHolder.tv_item_need_peixun.setText("培训需求：" + dataBeanList.get(position).getPeixun());
            }


        } else if (holder instanceof NothingHolder) {//没有数据占位显示
            NothingHolder mHolder = ((NothingHolder) holder);
        } else if (holder instanceof NullHolder) {//数据为空提示
            NullHolder mHolder = ((NullHolder) holder);
        }

    }


    /**
     * 提供 itemView 布局类型
     */
    @Override
    public int getItemViewType(int position) {
        // The null check must come first, since size() on a null list would throw. Both checks
        // ignore position, because a null or empty list yields exactly one placeholder row.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * ItemView 数量
     */
    @Override
    public int getItemCount() {
        // Returning 1 when there are no records keeps one row for the placeholder that
        // getItemViewType chooses.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            return 1;
        }
        return dataBeanList.size();
    }

    /**
     * ViewHolder
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;
        @BindView(R.id.tv_item_sex)
        TextView tv_item_sex;
        @BindView(R.id.ll_poor_people_info)
        LinearLayout ll_poor_people_info;
        @BindView(R.id.tv_item_idcard)
        TextView tv_item_idcard;
        @BindView(R.id.tv_item_location_huji)
        TextView tv_item_location_huji;
        @BindView(R.id.tv_item_status)
        TextView tv_item_status;
        @BindView(R.id.tv_item_phone)
        TextView tv_item_phone;
        @BindView(R.id.tv_item_need_qiuzhi)
        TextView tv_item_need_qiuzhi;
        @BindView(R.id.tv_item_need_peixun)
        TextView tv_item_need_peixun;
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        BendiJobListHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; each annotated id must exist in the
            // row layout, or the lookup throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 数据为空提示占位显示
     */
    class NullHolder extends RecyclerView.ViewHolder {
        NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 没有数据占位显示
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        NothingHolder(View itemView) {
            super(itemView);
        }
    }
}
