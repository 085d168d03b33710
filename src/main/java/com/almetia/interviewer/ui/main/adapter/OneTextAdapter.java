/*
 * Shows a list of menu entries in a RecyclerView as single-line text rows, each showing its
 * entry's title. onCreateViewHolder inflates the row layout, and OneTextHolder gets its views
 * through ButterKnife. onBindViewHolder writes the title and sets a click handler that opens
 * WebViewActivity on a URL built from the entry id. The list is held by reference, and
 * setNewsTitles only swaps it, so the caller must tell the adapter to refresh afterwards.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.annotation.SuppressLint;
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

import java.util.List;

public class OneTextAdapter extends RecyclerView.Adapter {

    Activity context;
    List<MenuResult.DataBean.ListBean> newsTitles;

    public OneTextAdapter(Activity context, List<MenuResult.DataBean.ListBean> newsTitles) {
        this.context = context;
        this.newsTitles = newsTitles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row's own layout params are replaced, so every row fills the parent's width
        // and wraps its content's height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_text, parent, false);
        view.setLayoutParams(lp);
        return new OneTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof OneTextHolder) {
            OneTextHolder BendiHolder = (OneTextHolder) holder;
            BendiHolder.tv_one_text.setText(newsTitles.get(position).getTitle());
            BendiHolder.ll_one_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转详情页面
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show", true);
                    bundle.putString("name", "详情");
                    // The URL is Constant.BASEURL_URL followed by the entry id as a query, so id 7
                    // gives BASEURL_URL + "?id=7". The bundle also carries show=true and the page
                    // title "详情".
                    bundle.putString("url", Constant.BASEURL_URL + "?id=" + newsTitles.get(position).getId());
                    UIUtils.intentActivity(WebViewActivity.class, bundle, context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before any data has arrived.
        if (newsTitles == null)
            return 0;
        return newsTitles.size();
    }

    class OneTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_one_text)
        LinearLayout ll_one_text;
        @BindView(R.id.tv_one_text)
        TextView tv_one_text;

        OneTextHolder(View view) {
            super(view);
            // ButterKnife fills ll_one_text and tv_one_text from the inflated view. Both ids must
            // exist in item_one_text with matching types, or building the holder throws.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListeer {
        void getOnItemClickListener(int position);
    }

    private OnItemClickListeer onItemClickListeer;

    public void setOnItemClickListeer(OnItemClickListeer onItemClickListeer) {
        this.onItemClickListeer = onItemClickListeer;
    }

    public List<MenuResult.DataBean.ListBean> getNewsTitles() {
        return newsTitles;
    }

    public void setNewsTitles(List<MenuResult.DataBean.ListBean> newsTitles) {
        this.newsTitles = newsTitles;
    }
}
