/*
 * Turns article beans into RecyclerView rows, with an optional fixed header view at position 0;
 * offset() shifts every article position by one when that header is present. updateListView
 * replaces or extends the held list and redraws everything. Binding an article row fills its
 * title, date, view count and unread badge, and its click handler reports the id to the listener,
 * marks the bean read, redraws the row and opens the article page in WebViewActivity.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.model.MainListDateResult;
import com.almetia.interviewer.ui.web.WebViewActivity;
import com.almetia.interviewer.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Article rows of the home page (after an optional header view); a tap reports the article and
 * opens its page.
 */
public class HomeNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any position below offset() is the header; all others are articles.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_NEWS = 1;

    private final Activity context;
    private final View header;
    /**
     * The adapter's own list; callers' lists are copied in with addAll and not kept.
     */
    private final List<MainListDateResult.DataBean.ListBean> list = new ArrayList<>();
    private OnNewsClickListener onNewsClickListener;

    public interface OnNewsClickListener {
        void onNewsClick(int id);
    }

    public HomeNewsAdapter(Activity context, View header) {
        this.context = context;
        this.header = header;
    }

    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        this.onNewsClickListener = onNewsClickListener;
    }

    /**
     * Without isLoadMore the list is cleared first; a null beans list then leaves the adapter
     * empty on a refresh, or unchanged on a load-more.
     */
    public void updateListView(List<MainListDateResult.DataBean.ListBean> beans, boolean isLoadMore) {
        if (!isLoadMore) {
            list.clear();
        }
        if (beans != null) {
            list.addAll(beans);
        }
        notifyDataSetChanged();
    }

    private int offset() {
        // With a header, 10 articles give 11 rows and article index = position - 1.
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? TYPE_HEAD : TYPE_NEWS;
    }

    @Override
    public int getItemCount() {
        return list.size() + offset();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header holder always gets the same header instance, given fresh layout params so it
        // spans the full width.
        View view = viewType == TYPE_HEAD ? header
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhengce, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // With a header, position 3 reads list index 2; without one it reads index 3.
        MainListDateResult.DataBean.ListBean bean = list.get(position - offset());
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_create)).setText(bean.getCreateat());
        ((TextView) view.findViewById(R.id.tv_visitcount)).setText(bean.getVisitcount() + "次浏览");
        TextView isRead = view.findViewById(R.id.tv_isread);
        isRead.setText("未读");
        // is_read 1 hides the badge; any other value shows it.
        isRead.setVisibility(bean.getIs_read() == 1 ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.ll_zhengce).setOnClickListener(v -> {
            if (onNewsClickListener != null) {
                onNewsClickListener.onNewsClick(bean.getId());
            }
            // Setting the flag and redrawing hides the badge at once, without waiting for a
            // reload.
            bean.setIs_read(1);
            // The position is read at click time, since the row may have moved since it was bound.
            notifyItemChanged(holder.getAdapterPosition());
            Bundle bundle = new Bundle();
            bundle.putString("name", "详情");
            // The page URL is the base URL plus the id as a query, e.g. id 42 gives BASEURL_URL +
            // "?id=42".
            bundle.putString("url", Constant.BASEURL_URL + "?id=" + bean.getId());
            UIUtils.intentActivity(WebViewActivity.class, bundle, context);
        });
    }
}
