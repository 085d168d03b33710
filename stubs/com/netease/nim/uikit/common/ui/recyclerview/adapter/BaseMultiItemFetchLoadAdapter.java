// Stand-in for NIM UIKit BaseMultiItemFetchLoadAdapter: the message list adapter, which gives its holders the list's context.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView container;

    public BaseMultiItemFetchLoadAdapter(RecyclerView container) {
        this.container = container;
    }

    public RecyclerView getContainer() {
        return container;
    }
}
