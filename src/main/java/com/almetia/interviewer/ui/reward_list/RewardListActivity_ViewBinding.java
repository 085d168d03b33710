/*
 * Finds RewardListActivity's annotated views by id under a root view and assigns them to its
 * fields. Taps on ll_return and iv_search_del go to the activity's single onClick, which tells
 * them apart by view id. Both taps pass through debouncing listeners that drop a second click
 * arriving right after the first. The two clickable views are also kept in fields of their own, so
 * unbind can remove their listeners after clearing every activity field. A second unbind throws.
 */
package com.almetia.interviewer.ui.reward_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RewardListActivity_ViewBinding implements Unbinder {
    private RewardListActivity target;

    /**
     * Held apart from the activity's fields, which unbind nulls first, so the listeners can still
     * be detached afterwards.
     */
    private View llReturnView;
    private View ivSearchDelView;

    public RewardListActivity_ViewBinding(RewardListActivity target) {
        // Uses the activity window's decor view as the lookup root, which holds the content set in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public RewardListActivity_ViewBinding(final RewardListActivity target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout makes the lookup throw, and the message names the field
        // and method that require it. The cast then checks that the found view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
        target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
        llReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
        target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
        target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
        // Same pattern as ll_return: the clear icon is both assigned to a field and given a
        // debounced click route to onClick.
        view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'iv_search_del' and method 'onClick'");
        target.iv_search_del = Utils.castView(view, R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
        ivSearchDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RewardListActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails at once instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_return = null;
        target.tv_page_name = null;
        target.magicIndicator = null;
        target.customViewPager = null;
        target.fl_search = null;
        target.sv_job_select = null;
        target.iv_search_del = null;

        // Removing the listeners drops their references to the activity captured in the
        // constructor.
        llReturnView.setOnClickListener(null);
        llReturnView = null;
        ivSearchDelView.setOnClickListener(null);
        ivSearchDelView = null;
    }
}
