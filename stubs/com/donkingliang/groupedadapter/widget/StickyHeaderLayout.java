// Stand-in for GroupedRecyclerViewAdapter StickyHeaderLayout: a FrameLayout around a RecyclerView that pins the current group's header on top.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private FrameLayout stickyLayout;
    private BaseViewHolder stickyHolder;
    private int stickyGroup = -1;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    update(false);
                }
            });
        }
        super.addView(child, index, params);
    }

    public void updateStickyView() {
        updateStickyView(false);
    }

    /**
     * There is no setSticky switch here, so pinning is always on once a RecyclerView showing a
     * GroupedRecyclerViewAdapter is added; the library lets it be turned off.
     */
    public void updateStickyView(boolean imperative) {
        if (imperative) {
            stickyHolder = null;
            if (stickyLayout != null) {
                stickyLayout.removeAllViews();
            }
        }
        update(true);
    }

    private void update(boolean rebind) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        if (stickyLayout == null) {
            stickyLayout = new FrameLayout(getContext());
            super.addView(stickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        int first = recyclerView.getChildCount() == 0 ? RecyclerView.NO_POSITION
                : recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int group = first == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(first);
        if (group < 0 || !adapter.hasHeader(group)) {
            stickyLayout.setVisibility(GONE);
            stickyGroup = -1;
            return;
        }
        int headerPosition = adapter.getPositionForGroupHeader(group);
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(stickyLayout, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyLayout.removeAllViews();
            stickyLayout.addView(stickyHolder.itemView);
            rebind = true;
        }
        if (rebind || group != stickyGroup) {
            adapter.onBindViewHolder(stickyHolder, headerPosition);
            stickyGroup = group;
        }
        stickyLayout.setVisibility(VISIBLE);
        float translation = 0;
        if (group + 1 < adapter.getGroupCount() && adapter.hasHeader(group + 1) && recyclerView.getLayoutManager() != null) {
            View next = recyclerView.getLayoutManager().findViewByPosition(adapter.getPositionForGroupHeader(group + 1));
            int height = stickyLayout.getHeight();
            if (next != null && next.getTop() < height) {
                translation = next.getTop() - height;
            }
        }
        stickyLayout.setTranslationY(translation);
    }
}
