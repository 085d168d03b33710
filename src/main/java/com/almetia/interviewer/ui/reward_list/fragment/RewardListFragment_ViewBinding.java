/*
 * Binds the fragment's three view fields by looking up their ids in the inflated view, and nulls
 * them again on unbind. Each lookup is required, so a layout that lacks one of the ids, or holds a
 * view of another type, fails at bind time instead of later.
 */
package com.almetia.interviewer.ui.reward_list.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RewardListFragment_ViewBinding implements Unbinder {
    private RewardListFragment target;

    @UiThread
    public RewardListFragment_ViewBinding(RewardListFragment target, View source) {
        this.target = target;

        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    }

    @Override
    public void unbind() {
        RewardListFragment target = this.target;
        // A second unbind throws, because target is cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.recyclerView = null;
        target.tv_total = null;
    }
}
