/*
 * Shows the child WelfareItems of one welfare group as chips, each with its name and a selected or
 * unselected look taken from isSel. A tap anywhere on an item's ll_parent container reports that
 * item's position to OnSelItemClickListener. The adapter never changes isSel, so a chip's look
 * changes only after the caller updates the item and the list is rebound. An empty or null list
 * shows one placeholder from nothing_layout.
 */
package com.almetia.interviewer.ui.release_job.adapter;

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
import com.almetia.interviewer.ui.release_job.WelfareListModle;

import java.util.ArrayList;
import java.util.List;

public class SelWelfareSubAdapter extends RecyclerView.Adapter {
    Activity context;
    public List<WelfareListModle.WelfareItem> dataBeanList = new ArrayList<>();
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    private int location = -1;
    private OnSelItemClickListener onSelItemClickListener;

    public void setOnSelItemClickListener(OnSelItemClickListener onSelItemClickListener) {
        this.onSelItemClickListener = onSelItemClickListener;
    }

    public SelWelfareSubAdapter(Activity context) {
        this.context = context;
    }

    //1.刷新列表
    public void updateListView(List<WelfareListModle.WelfareItem> list, boolean isLoadmore) {
        // Append mode adds to the current list. Replace mode keeps the given list by reference, so
        // the adapter shares the caller's items and their isSel flags.
        if (isLoadmore) {
            if (dataBeanList == null) dataBeanList = new ArrayList<>();
            dataBeanList.addAll(list);
        } else {
            dataBeanList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case TYPE_CONTENT:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sel_sub_welfare, viewGroup, false);
                view.setLayoutParams(lp);
                return new BendiJobListHolder(view);
            case TYPE_NOTHING:
                //空视图
                View nothingView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                nothingView.setLayoutParams(lp);
                return new NothingHolder(nothingView);
            case TYPE_NULL:
                //空视图
                View nullView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.null_layout, viewGroup, false);
                nullView.setLayoutParams(lp);
                return new NullHolder(nullView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BendiJobListHolder) {
            BendiJobListHolder bendiJobListHolder = (BendiJobListHolder) holder;
            WelfareListModle.WelfareItem item = dataBeanList.get(position);

            bendiJobListHolder.tvTitle.setText(item.getName());
            // Selected chips get color_007df2 text on shape_weal_s50, and the others get
            // color_595959 on shape_weal_n50. Both branches set both values, so a recycled view
            // never keeps the previous item's look.
            if (item.isSel()) {
                bendiJobListHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_007df2));
                bendiJobListHolder.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.shape_weal_s50));
            } else {
                bendiJobListHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_595959));
                bendiJobListHolder.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.shape_weal_n50));
            }

            // Each bind replaces the container's listener with one carrying this bind's position.
            bendiJobListHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelItemClickListener != null) {
                        onSelItemClickListener.onClick(position);
                    }
                }
            });

        } else if (holder instanceof NothingHolder) {
            //空视图
        } else if (holder instanceof NullHolder) {
            //空视图

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null and empty data both map to the placeholder type.
        if (dataBeanList == null) return TYPE_NOTHING;
        if (dataBeanList.size() == 0) return TYPE_NOTHING;
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            // TYPE_CONTENT is 1, so an empty list counts as one placeholder item.
            return TYPE_CONTENT;
        }
        return dataBeanList.size();
    }

    /****************************************ViewHolder***************************************/
    //无数据的占位
    class NothingHolder extends RecyclerView.ViewHolder {
        NothingHolder(View itemView) {
            super(itemView);
        }
    }

    //无数据的占位
    class NullHolder extends RecyclerView.ViewHolder {
        NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one chip; ButterKnife.bind fills its fields through the generated ViewBinding
     * class.
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

        BendiJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelItemClickListener {
        /**
         * position is the index in this adapter's list, which is the child's index within its
         * group.
         */
        void onClick(int position);
    }

}
