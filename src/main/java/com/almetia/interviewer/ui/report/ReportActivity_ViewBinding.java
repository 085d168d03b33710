/*
 * Assigns ReportActivity's annotated fields from views found by id under a root view. It routes
 * taps on tv_ok to the activity's OnClick through a listener that ignores rapid repeat clicks.
 * unbind reverses this by nulling the fields and removing the listener, and it may run only once.
 */
package com.almetia.interviewer.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View tvOkView;

    public ReportActivity_ViewBinding(ReportActivity target) {
        // With only the activity given, lookups start at its window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        // A view missing from the layout makes the lookup throw, and the message names the field
        // and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'OnClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        // Kept so unbind can still detach the click listener after target.tv_ok is cleared.
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_return = null;
        target.tv_page_name = null;
        target.tv_ok = null;
        target.etMsg = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
