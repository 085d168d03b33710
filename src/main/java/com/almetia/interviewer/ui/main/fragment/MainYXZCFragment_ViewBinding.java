/*
 * Finds the fragment's five views in the inflated layout by id, checks their types and assigns
 * them to the fields; unbind sets the same fields back to null. The constructor keeps the fragment
 * as target, and unbind clears target before it nulls the fields, so a second call throws instead
 * of clearing twice.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.AutoScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainYXZCFragment_ViewBinding implements Unbinder {
    private MainYXZCFragment target;

    public MainYXZCFragment_ViewBinding(MainYXZCFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type, so the layout and these field types must agree.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rv_main_yx_zhengce = Utils.findRequiredViewAsType(source, R.id.rv_main_yx_zhengce, "field 'rv_main_yx_zhengce'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'banner'", Banner.class);
        target.rv_new_content_everyday = Utils.findRequiredViewAsType(source, R.id.rv_new_content_everyday, "field 'rv_new_content_everyday'", AutoScrollRecyclerView.class);
        target.ll_new_content_everyday = Utils.findRequiredViewAsType(source, R.id.ll_new_content_everyday, "field 'll_new_content_everyday'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainYXZCFragment target = this.target;
        // A null target means this binding was already undone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.rv_main_yx_zhengce = null;
        target.banner = null;
        target.rv_new_content_everyday = null;
        target.ll_new_content_everyday = null;
    }
}
