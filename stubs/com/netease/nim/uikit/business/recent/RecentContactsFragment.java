// Stand-in for NIM UIKit RecentContactsFragment: no IM server here, so the recent contact list is empty (loaded, nothing unread).
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.fragment.TFragment;

public class RecentContactsFragment extends TFragment {
    private RecentContactsCallback callback;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无会话");
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return empty;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported on every start with zero unread; the real fragment reports after loading
        // contacts and on each unread change.
        if (callback != null) {
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(0);
        }
    }
}
