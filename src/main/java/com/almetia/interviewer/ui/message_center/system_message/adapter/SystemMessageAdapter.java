/*
 * Supplies system-notice rows to a RecyclerView and switches to a single placeholder row whenever
 * the list is null or empty. getItemCount and getItemViewType share that null-or-empty test, so
 * the RecyclerView asks for exactly one TYPE_NOTHING holder in that case and otherwise one
 * TYPE_CONTENT holder per notice. updateListView is the entry point for new data: it either
 * replaces the list or appends to it, then redraws everything.
 */
package com.almetia.interviewer.ui.message_center.system_message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.message.SystemMessageResult;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter {

    Activity context;
    List<SystemMessageResult.DataBean.ListBean> dataBeanList;
    /**
     * View-type keys returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final static int TYPE_CONTENT = 1;
    private final static int TYPE_NOTHING = 2;

    public void setApplyLeaveListList(List<SystemMessageResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public SystemMessageAdapter(Activity context, List<SystemMessageResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * With isLoadMore false, the list reference is stored as given, so later appends write into
     * the caller's list. Example: 10 rows followed by a load-more of 4 gives 14 rows; a load-more
     * of null leaves the count unchanged.
     */
    public void updateListView(List<SystemMessageResult.DataBean.ListBean> dataBeanList, boolean isLoadMore) {
        if (isLoadMore) {
            // Creates a list first so appending works even when no page has been loaded yet.
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList<>();
            }
            if (dataBeanList != null) {
                this.dataBeanList.addAll(dataBeanList);
            }
        } else {
            this.dataBeanList = dataBeanList;
        }
        // A full redraw is used instead of ranged notifications, so switching between the
        // placeholder and real rows needs no special handling.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                // The layout params are replaced after inflating so each row fills the width but
                // wraps its height.
                LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system_layout, parent, false);
                view.setLayoutParams(mParam);
                return new NoticeListHolder(view);
            case TYPE_NOTHING:
                // The placeholder fills both dimensions so the empty message takes up the whole
                // list area.
                LinearLayout.LayoutParams mParamAll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(mParamAll);
                return new NothingHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type, not the position, picks the branch; content holders exist only when the
        // list is non-empty, so dataBeanList.get(position) is in range.
        if (holder instanceof NoticeListHolder) {
            NoticeListHolder systemMessageHolder = (NoticeListHolder) holder;
            systemMessageHolder.tv_item_message_system_title.setText(dataBeanList.get(position).getTitle());
            systemMessageHolder.tv_item_message_system_content.setText(dataBeanList.get(position).getContent());
            systemMessageHolder.tv_item_message_system_time.setText(dataBeanList.get(position).getCreateat());
            // A notice whose type is "link" gets one status label, and any other type gets the
            // other.
            if (dataBeanList.get(position).getType().equals("link")) {
                systemMessageHolder.tv_item_message_system_status.setText("查看链接");
                systemMessageHolder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                systemMessageHolder.tv_item_message_system_status.setText("阅读原文");
                systemMessageHolder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        } else if (holder instanceof NothingHolder) {

            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both placeholder views are made visible on every bind, whatever their state in the
            // inflated layout.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂时没有系统公告消息");

        }
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list counts as 1, for the placeholder; a list of 7 counts as 7.
        return dataBeanList == null || dataBeanList.size() == 0 ? 1 : dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    //实例化整个子项布局
    class NoticeListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_message_system)
        LinearLayout ll_item_message_system;

        @BindView(R.id.iv_item_message_system)
        ImageView iv_item_message_system;//系统消息图标

        @BindView(R.id.tv_item_message_system_time)
        TextView tv_item_message_system_time;//日期时间

        @BindView(R.id.tv_item_message_system_title)
        TextView tv_item_message_system_title;//系统消息主题

        @BindView(R.id.tv_item_message_system_content)
        TextView tv_item_message_system_content;//系统消息内容

        @BindView(R.id.tv_item_message_system_status)
        TextView tv_item_message_system_status;//查看链接：阅读原文：

        @BindView(R.id.iv_item_new)
        ImageView iv_item_new;

        /**
         * ButterKnife.bind fills the annotated fields from this row's view, so the constructor
         * must finish before onBindViewHolder uses them.
         */
        public NoticeListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //实例化空布局
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
