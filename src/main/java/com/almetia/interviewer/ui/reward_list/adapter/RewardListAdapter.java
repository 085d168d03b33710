/*
 * Feeds a RecyclerView with reward records and picks one of three row kinds from the state of the
 * list. A null list gives one blank row, an empty list gives one "no data" row, and otherwise
 * there is one row per record. The type passed at construction decides how every record row is
 * labelled and whether its button bar shows. Callers supply data through setDataBeanList or
 * updateListView, and each of these redraws the whole list. Taps on the pass and ok buttons reach
 * an optional listener together with the row position and the record id.
 */
package com.almetia.interviewer.ui.reward_list.adapter;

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
import com.almetia.interviewer.model.reward.RewardListResult;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter {
    /**
     * Used for image loading and for reading status colours in onBindViewHolder.
     */
    Activity context;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, so they
     * must stay distinct.
     */
    private final static int TYPE_CONTENT = 1;
    private final static int TYPE_NOTHING = 2;
    private final static int TYPE_NULL = 3;
    /**
     * Null and empty are handled differently: null yields the blank NullHolder row, and empty
     * yields the NothingHolder row.
     */
    List<RewardListResult.RewardBean> dataBeanList;
    /**
     * Compared with 5 and 6 in onBindViewHolder; any other value renders every record in the
     * rejected style.
     */
    int type;
    public interface OnRewardActionListener {
        public void OnPassClick(int postion, int id);
        public void OnOKClick(int postion, int id);
    }
    /**
     * May stay null; both click handlers check it before calling it.
     */
    private OnRewardActionListener onRewardActionListener;

    public void setOnRewardActionListener(OnRewardActionListener onRewardActionListener) {
        this.onRewardActionListener = onRewardActionListener;
    }

    /**
     * The list is kept, not copied, so a later updateListView with isAdd appends into the caller's
     * own list.
     */
    public void setDataBeanList(List<RewardListResult.RewardBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * With isAdd true the records are appended and a list is created first if none is held, so 10
     * held plus 10 given gives 20 rows; this path needs a non-null argument. With isAdd false the
     * list is replaced, and passing null then shows the blank row.
     */
    public void updateListView(List<RewardListResult.RewardBean> dataBeanList, boolean isAdd) {
        if (isAdd) {
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList<>();
            }
            this.dataBeanList.addAll(dataBeanList);
        } else {
            this.dataBeanList = dataBeanList;
        }
        notifyDataSetChanged();
    }


    public RewardListAdapter(Activity context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_list, parent, false);
                view.setLayoutParams(layoutParams);
                return new MessageListHolder(view);
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NothingHolder(view);
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NullHolder(view);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only record rows read dataBeanList, and these exist only when the list is non-empty,
        // because getItemViewType returns TYPE_CONTENT only in that case.
        if(holder instanceof MessageListHolder){
            final MessageListHolder holder1 = (MessageListHolder) holder;
            GlideDisplay.load(context, dataBeanList.get(position).getAvatar(), holder1.civImage, R.mipmap.fragment_mine_header);
            holder1.tvName.setText(dataBeanList.get(position).getName());
            holder1.tvPhone.setText(dataBeanList.get(position).getPhone());
            // Holders are reused, so the optional views are hidden first and each branch below
            // shows only what it needs. Without this step, a recycled row could keep the pass
            // time, the reason or the button bar from an earlier record.
            holder1.tvPassTime.setVisibility(View.GONE);
            holder1.tvReason.setVisibility(View.GONE);
            holder1.llBottom.setVisibility(View.GONE);
            holder1.tvEntryTime.setText("入职时间："+dataBeanList.get(position).getEntry_time());
            holder1.tvReplyTime.setText("申请时间："+dataBeanList.get(position).getApply_time());
            // Type 5 shows the button bar with a pending label and the withdrawal amount. Type 6
            // shows an approved label and the check time. Any other type shows a rejected label
            // with the check time and the reason.
            if(type == 5) {
                holder1.llBottom.setVisibility(View.VISIBLE);

                holder1.tvStatus.setText("待审核");
                holder1.tvMoney.setText("提现金额："+dataBeanList.get(position).getAmount()+"元");
                holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_ff9d33));
            }else if(type == 6) {
                holder1.tvStatus.setText("已通过");
                holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_48C322));

                holder1.tvMoney.setText("奖励金额："+dataBeanList.get(position).getAmount()+"元");
                holder1.tvPassTime.setVisibility(View.VISIBLE);
                holder1.tvPassTime.setText("通过时间："+dataBeanList.get(position).getCheck_time());
            }else{
                holder1.tvStatus.setText("已拒绝");
                holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_c2364b));

                holder1.tvPassTime.setVisibility(View.VISIBLE);
                holder1.tvReason.setVisibility(View.VISIBLE);
                holder1.tvMoney.setText("奖励金额："+dataBeanList.get(position).getAmount()+"元");
                holder1.tvPassTime.setText("拒绝时间："+dataBeanList.get(position).getCheck_time());
                holder1.tvReason.setText("拒绝原因："+dataBeanList.get(position).getReason());
            }
            // Listeners are attached on every record row, but the buttons are visible only when
            // llBottom is shown, which happens for type 5. The position handed to the listener is
            // the one given to this bind call.
            holder1.tvPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRewardActionListener != null) {
                        onRewardActionListener.OnPassClick(position, dataBeanList.get(position).getId());
                    }
                }
            });
            holder1.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRewardActionListener != null) {
                        onRewardActionListener.OnOKClick(position, dataBeanList.get(position).getId());
                    }
                }
            });
        }else if(holder instanceof NothingHolder){
            NothingHolder holder1 = (NothingHolder) holder;
            holder1.tv_nothing.setText("暂时没有数据哦！");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }else if(holder instanceof NullHolder){
            NullHolder holder1 = (NullHolder) holder;

        }
    }


    @Override
    public int getItemCount() {
        // There is always at least one row: a null list gives 1, an empty list gives 1, and three
        // records give 3.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        }else {
            return dataBeanList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because the state of the list decides the type rather
        // than the position.
        if (dataBeanList == null) {
            return TYPE_NULL;
        }else{
            if (dataBeanList.size() == 0) {
                return TYPE_NOTHING;
            } else return TYPE_CONTENT;
        }
    }

    /**
     * Views of one record row, bound from item_reward_list in the constructor.
     */
    class MessageListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_image)
        CircleImageView civImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_entry_time)
        TextView tvEntryTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_reply_time)
        TextView tvReplyTime;
        @BindView(R.id.tv_pass_time)
        TextView tvPassTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_pass)
        TextView tvPass;
        @BindView(R.id.tv_ok)
        TextView tvOk;
    public MessageListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Empty-state row; onBindViewHolder sets its image and message.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Blank row with no bound views; onBindViewHolder leaves it unchanged.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
