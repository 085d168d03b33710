/*
 * Shows a two-level welfare picker: each outer row holds one WelfareModel, with its type name as
 * the title and its children in a three-column grid driven by a fresh SelWelfareSubAdapter. A tap
 * in a grid goes up through the sub adapter's listener and is reported here to
 * OnSubItemClickListener as the pair (outer row, child index). This adapter never changes any
 * selection itself. When the list is null or empty, getItemViewType and getItemCount together
 * yield a single placeholder row built from nothing_layout.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.release_job.WelfareListModle;

import java.util.ArrayList;
import java.util.List;

public class SelWelfareAdapter extends RecyclerView.Adapter {
    Activity context;
    public List<WelfareListModle.WelfareModel> dataBeanList = new ArrayList<>();
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    private int location = -1;
    private OnSubItemClickListener onSubItemClickListener;

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    public SelWelfareAdapter(Activity context) {
        this.context = context;
    }

    //1.刷新列表
    public void updateListView(List<WelfareListModle.WelfareModel> list, boolean isLoadmore) {
        // With isLoadmore the new items are appended to the current list. Otherwise the caller's
        // list itself is kept by reference, so later changes to it show after the next notify.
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
        // Every inflated row gets full-width, content-height params, replacing those from the
        // inflater.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case TYPE_CONTENT:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sel_welfare, viewGroup, false);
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
            // Only a non-empty list reaches this branch, because an empty list maps to the
            // placeholder type, so position always indexes a real model.
            WelfareListModle.WelfareModel model = dataBeanList.get(position);

            bendiJobListHolder.tvTitle.setText(model.getType_name());
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                bendiJobListHolder.subRcv.setVisibility(View.VISIBLE);
                // A new layout manager and sub adapter are built on every bind, so a recycled row
                // never keeps the previous model's grid. Example: 5 children lay out as a line of
                // 3 and a line of 2.
                bendiJobListHolder.subRcv.setLayoutManager(new GridLayoutManager(context, 3));
                SelWelfareSubAdapter selWelfareSubAdapter = new SelWelfareSubAdapter(context);

                bendiJobListHolder.subRcv.setAdapter(selWelfareSubAdapter);
                // The sub adapter holds this children list itself, so isSel flags changed on these
                // items show when it rebinds.
                selWelfareSubAdapter.updateListView(model.getChildren(), false);

                selWelfareSubAdapter.setOnSelItemClickListener(new SelWelfareSubAdapter.OnSelItemClickListener() {
                    @Override
                    public void onClick(int subPosition) {
                        if (onSubItemClickListener != null) {
                            // position is the outer row index this bind received, and subPosition
                            // comes from the sub adapter.
                            onSubItemClickListener.onClick(position, subPosition);
                        }
                    }
                });

            } else {
                // A model with null or no children shows only its title, and the grid takes no
                // space.
                bendiJobListHolder.subRcv.setVisibility(View.GONE);
            }

        } else if (holder instanceof NothingHolder) {
            //空视图
        } else if (holder instanceof NullHolder) {
            //空视图

        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list and an empty list both get the placeholder type.
        if (dataBeanList == null) return TYPE_NOTHING;
        if (dataBeanList.size() == 0) return TYPE_NOTHING;
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            // TYPE_CONTENT equals 1, so an empty list reports exactly one item, the placeholder.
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
     * Row for one WelfareModel; ButterKnife.bind fills tvTitle and subRcv through the generated
     * ViewBinding class.
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.subRcv)
        RecyclerView subRcv;

        BendiJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSubItemClickListener {
        /**
         * position is the outer row; subPosition is the index within that row's children list.
         */
        void onClick(int position, int subPosition);
    }
}
