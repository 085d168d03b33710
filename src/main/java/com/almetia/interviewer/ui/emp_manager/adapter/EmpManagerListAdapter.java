/*
 * Feeds a RecyclerView with employee rows, or with a single placeholder item when there are no
 * rows to show. Callers supply the list through setDataBeanList or updateListView, and both redraw
 * every item. getItemCount and getItemViewType then pick one of three cases: a null list gives one
 * NullHolder, an empty list gives one NothingHolder, and otherwise there is one MessageListHolder
 * per employee. onBindViewHolder fills each row from its bean and attaches click handlers that
 * open the leave screen or the detail screen, passing the employee's id in a Bundle.
 */
package com.almetia.interviewer.ui.emp_manager.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.model.emp_manageer.EmpManagerResult;
import com.almetia.interviewer.ui.emp_manager.EmpDetailActivity;
import com.almetia.interviewer.ui.emp_manager.EmpLeaveActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EmpManagerListAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; each code
     * maps to one layout and one holder class.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Null and empty are kept apart here: null shows the blank null layout, while an empty list
     * shows the no-data message.
     */
    List<EmpManagerResult.EmpBean> dataBeanList;
    Activity context;
    TwoButtonNotTitleDialog dialog;
    int type;


    /**
     * Stores the given list reference itself and redraws all items.
     */
    public void setDataBeanList(List<EmpManagerResult.EmpBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * With isload true, appends the new page to the list currently held, first creating an empty
     * ArrayList if there is none. With isload false, replaces the list the same way
     * setDataBeanList does. Example: with 10 rows held, loading 5 with isload true gives 15 rows,
     * and with isload false gives 5.
     */
    public void updateListView(List<EmpManagerResult.EmpBean> dataBeanList, boolean isload) {
        if (isload) {
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList<>();
            }
            this.dataBeanList.addAll(dataBeanList);
        } else {
            this.dataBeanList = dataBeanList;
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the Activity, which is used later for image loading, colour lookups and starting
     * screens.
     */
    public EmpManagerListAdapter(Activity context, int type) {
        this.context = context;
        this.type = type;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than the three codes, because the switch has no
        // default.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_CONTENT:
                // Content rows fill the width and wrap their height, while both placeholders below
                // fill the parent in both directions, so the single message covers the whole list
                // area.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emp_manager, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new MessageListHolder(view);
                break;
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view1.setLayoutParams(layoutParams1);
                viewHolder = new NothingHolder(view1);
                break;
            case TYPE_NULL:
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view2.setLayoutParams(layoutParams2);
                viewHolder = new NullHolder(view2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageListHolder) {//用于数据处理数据
            MessageListHolder messageHolder = (MessageListHolder) holder;
            // Loads the employee's avatar into the circular image through GlideDisplay, also
            // passing a default header drawable.
            GlideDisplay.load(context, dataBeanList.get(position).getAvatar(), ((MessageListHolder) holder).civImage, R.mipmap.fragment_mine_header);
            //性别，1男 2女
            if (dataBeanList.get(position).getSex() == 1) {
                messageHolder.iv_sex.setVisibility(View.VISIBLE);
                messageHolder.iv_sex.setImageResource(R.mipmap.ic_man);
            } else if (dataBeanList.get(position).getSex() == 2) {
                messageHolder.iv_sex.setVisibility(View.VISIBLE);
                messageHolder.iv_sex.setImageResource(R.mipmap.ic_women);
            } else {
                messageHolder.iv_sex.setVisibility(View.GONE);
            }
            messageHolder.tv_name.setText(dataBeanList.get(position).getName());
            messageHolder.tv_phone.setText(dataBeanList.get(position).getPhone());
            messageHolder.tv_time.setText("入职时间：" + dataBeanList.get(position).getEntry_time());
            // The reward status text is set first; the branch below replaces it with employment
            // text only when getReward_status_true is 0.
            messageHolder.tv_status.setText(dataBeanList.get(position).getReward_status());

            //1在职   2离职
            if (dataBeanList.get(position).getStatus() == 1) {
                messageHolder.tv_leave.setVisibility(View.VISIBLE);
            } else {
                messageHolder.tv_leave.setVisibility(View.GONE);
            }

            // getReward_status_true picks the status colour. A value of 0 falls back to employment
            // status: green for status 1, red for 2, grey otherwise. Values 1 to 3 use orange, 4
            // uses red, and any other value uses green. Example: a value of 0 with status 2 shows
            // the resigned label in color_c2364b.
            if (dataBeanList.get(position).getReward_status_true() == 0){
                //在职
                if (dataBeanList.get(position).getStatus() == 1) {
                    messageHolder.tv_status.setText("在职");
                    messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_48C322));
                } else if (dataBeanList.get(position).getStatus() == 2) {//离职
                    messageHolder.tv_status.setText("离职");
                    messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_c2364b));
                } else {
                    messageHolder.tv_status.setText(dataBeanList.get(position).getReward_status());
                    messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_6));
                }
            }else if (dataBeanList.get(position).getReward_status_true() == 1) {
                messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_ff9d33));
            } else if (dataBeanList.get(position).getReward_status_true() == 2) {
                messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_ff9d33));
            } else if (dataBeanList.get(position).getReward_status_true() == 3) {
                messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_ff9d33));
            } else if (dataBeanList.get(position).getReward_status_true() == 4) {
                messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_c2364b));
            } else {
                messageHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_48C322));
            }
            //离职操作
            messageHolder.tv_leave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",dataBeanList.get(position).getId()+"");
                    bundle.putString("emp_name",dataBeanList.get(position).getName());
                    bundle.putString("emp_phone",dataBeanList.get(position).getPhone());
                    UIUtils.intentActivity(EmpLeaveActivity.class, bundle, context);
                }
            });
            // Tapping the row opens EmpDetailActivity with the id and the status code, both turned
            // into strings by concatenation.
            messageHolder.rl_item_employee_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBeanList.get(position).getId()+"");
                    bundle.putString("status", dataBeanList.get(position).getStatus()+"");
                    UIUtils.intentActivity(EmpDetailActivity.class, bundle, context);
                }
            });
            // The message button opens the same detail screen but passes only the id, with no
            // status entry.
            messageHolder.tv_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBeanList.get(position).getId()+"");
                    UIUtils.intentActivity(EmpDetailActivity.class, bundle, context);
                }
            });
        } else if (holder instanceof NothingHolder) {//空布局
            NothingHolder nothingHolder=(NothingHolder)holder;
            // The no-data placeholder shows the same text and image every time.
            nothingHolder.tv_nothing.setText("暂时没有数据哦！");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {//空布局
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Reports one item when the list is null or empty, so a placeholder row exists; otherwise
        // reports one item per employee. Example: null or 0 beans gives 1, and 7 beans gives 7.
        return dataBeanList == null || dataBeanList.size() == 0 ? 1 : dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, not on position, so every item shares one type.
        // This agrees with getItemCount, which gives a single item when the list is null or empty.
        return dataBeanList == null ? TYPE_NULL : (dataBeanList.size() == 0 ? TYPE_NOTHING : TYPE_CONTENT);
    }


    /**
     * Row holder whose annotated fields ButterKnife fills from item_emp_manager when the
     * constructor calls bind; the field names must match the ones the binding class assigns.
     */
    class MessageListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_image)
        CircleImageView civImage;
        @BindView(R.id.iv_sex)
        ImageView iv_sex;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_leave)
        TextView tv_leave;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.rl_item_employee_list)
        LinearLayout rl_item_employee_list;

        public MessageListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for nothing_layout; ButterKnife binds its image and text so onBindViewHolder can set
     * the no-data message.
     */
    class  NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for null_layout with no bound views, so the layout is shown exactly as inflated.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View view) {
            super(view);
        }
    }
}
