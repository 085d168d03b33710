/*
 * Shows MenuResult list entries with title, creation time and visit count, and opens each entry's
 * page in WebViewActivity when its row is tapped. dataBeanList drives the rows: a null list gives
 * one null placeholder, an empty list gives one nothing placeholder, and otherwise there is one
 * content row per entry. updateListView appends or replaces and then refreshes; setDataBeanList
 * only swaps the reference.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.model.zc.MenuResult;
import com.almetia.interviewer.ui.web.WebViewActivity;
import com.almetia.interviewer.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhengCeListAdapter extends RecyclerView.Adapter{
    Activity context;
    /**
     * Replaced by the constructor argument by reference, so it may be null or shared with the
     * caller.
     */
    List<MenuResult.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    private int location = -1;

    public ZhengCeListAdapter(Activity context, List<MenuResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Does not call notifyDataSetChanged itself.
     */
    public void setDataBeanList(List<MenuResult.DataBean.ListBean> dataBeanList){
        this.dataBeanList = dataBeanList;
    }
    //刷新
    public void updateListView(List<MenuResult.DataBean.ListBean> dataBeans, boolean isLoad) {
        // Paging append: creates a list when none exists, then addAll, which needs dataBeans
        // non-null and writes into whatever list object is currently held.
        if (isLoad) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(dataBeans);
        } else {
            // Replacement keeps the caller's list object. Null here switches the adapter to the
            // null placeholder row.
            dataBeanList = dataBeans;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // Each inflated row gets full parent width and wrap-content height, overriding its layout
        // root's params.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhengce, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new BendiJobListHolder(view);
                break;
            case TYPE_NOTHING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent,false);
                view.setLayoutParams(layoutParams);
                viewHolder = new NullHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content rows are filled; the two placeholder holders need no binding.
        if (holder instanceof BendiJobListHolder) {
            final BendiJobListHolder bendiJobListHolder = (BendiJobListHolder) holder;
            bendiJobListHolder.tv_title.setText(dataBeanList.get(position).getTitle());
            bendiJobListHolder.tv_create.setText(dataBeanList.get(position).getCreateat());
            // Visit count is shown with a suffix, e.g. 5 becomes "5次浏览".
            bendiJobListHolder.tv_visitcount.setText(dataBeanList.get(position).getVisitcount()+"次浏览");
            // A count above 0 hides tv_isread; 0 or a negative count shows it. Both branches set
            // visibility, so a reused holder never keeps an old state.
            if(dataBeanList.get(position).getVisitcount()>0){
                ((BendiJobListHolder) holder).tv_isread.setVisibility(View.GONE);
            }else {
                ((BendiJobListHolder) holder).tv_isread.setVisibility(View.VISIBLE);
            }
            // The whole row is the tap target. The entry is read when the click happens, using the
            // position this row was bound at.
            bendiJobListHolder.ll_zhengce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "详情");
                    // The page address is Constant.BASEURL_URL plus a query with the entry id,
                    // e.g. id 42 appends "?id=42".
                    bundle.putString("url", Constant.BASEURL_URL + "?"+"id="+dataBeanList.get(position).getId());
                    // Starts WebViewActivity with the adapter's Activity, passing the Bundle with
                    // keys name and url.
                    UIUtils.intentActivity(WebViewActivity.class, bundle,context);
                }
            });


        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;

        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position. Null is checked first because size() on null would throw.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // One row for a null or empty list so the placeholder shows; otherwise one per entry, e.g.
        // 7 entries give 7.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            return dataBeanList.size();
        } else {
            return 1;
        }
    }


    /**
     * The fields are package-private so the binding class can assign them.
     */
    class BendiJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_isread)
        TextView tv_isread;
        @BindView(R.id.tv_visitcount)
        TextView tv_visitcount;
        @BindView(R.id.tv_create)
        TextView tv_create;
        @BindView(R.id.ll_zhengce)
        LinearLayout ll_zhengce;

        BendiJobListHolder(View view) {
            super(view);
            // Fills the five fields; it needs itemView, which super has just set.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder holders: the inflated layout is shown as is, with nothing bound.
     */
    class NothingHolder extends RecyclerView.ViewHolder {

        NothingHolder(View view) {
            super(view);
        }
    }

    class NullHolder extends RecyclerView.ViewHolder {

        NullHolder(View view) {
            super(view);
        }
    }


}
