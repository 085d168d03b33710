// Stand-in for NIM UIKit MsgViewHolderBase: builds a message bubble from the subclass's content layout and binds the message to it.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    private View view;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null && adapter.getContainer() != null) {
            context = adapter.getContainer().getContext();
        }
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    /**
     * Zero means bind sets no background; UIKit's default gives a bubble drawable.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Called by the message list: inflates the content into a bubble and binds {@code message}. */
    public View bind(ViewGroup parent, IMMessage message, boolean received) {
        if (context == null) {
            context = parent.getContext();
        }
        this.message = message;
        // The content layout is the whole item here, whereas UIKit places it in a content frame
        // inside an item with avatar, name and time.
        view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
        int background = received ? leftBackground() : rightBackground();
        if (background != 0) {
            view.setBackgroundResource(background);
        }
        inflateContentView();
        bindContentView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        return view;
    }
}
