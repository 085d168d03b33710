/*
 * Connects a NothingHolder to the image and text views of the empty-list placeholder row, and
 * releases them on unbind. The held target is the only marker of whether the bindings are still
 * live.
 */
package com.almetia.interviewer.ui.interview_history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceInterviewListAdapter$NothingHolder_ViewBinding implements Unbinder {
    private DeviceInterviewListAdapter.NothingHolder target;

    @UiThread
    public DeviceInterviewListAdapter$NothingHolder_ViewBinding(DeviceInterviewListAdapter.NothingHolder target, View source) {
        this.target = target;

        // Both ids must exist in source with these types, or the lookup throws.
        target.iv_nothing = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
        target.tv_nothing = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInterviewListAdapter.NothingHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_nothing = null;
        target.tv_nothing = null;
    }
}
