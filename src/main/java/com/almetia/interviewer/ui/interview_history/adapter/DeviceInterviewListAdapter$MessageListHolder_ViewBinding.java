/*
 * Connects a MessageListHolder to the views of one inflated list row, and later releases them. The
 * constructor looks up each row view by its resource id inside source and stores it, already cast,
 * in the matching holder field. unbind reverses this by clearing the same fields. The held target
 * is the only state, and it marks whether the bindings are still live, so unbind can succeed only
 * once per binding.
 */
package com.almetia.interviewer.ui.interview_history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.widget.CircleImageView;

public class DeviceInterviewListAdapter$MessageListHolder_ViewBinding implements Unbinder {
    private DeviceInterviewListAdapter.MessageListHolder target;

    @UiThread
    public DeviceInterviewListAdapter$MessageListHolder_ViewBinding(DeviceInterviewListAdapter.MessageListHolder target, View source) {
        // Stored so that unbind can later clear exactly this holder's fields.
        this.target = target;

        // Each lookup requires the view to exist in source with the stated type. ButterKnife's
        // findRequiredViewAsType throws, naming the field from the description string, when the
        // view is missing, so the row layout must contain all eleven ids.
        target.tv_item_name = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
        target.tv_item_date = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.tv_item_date, "field 'tv_item_date'", TextView.class);
        target.tv_item_phone = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.tv_item_phone, "field 'tv_item_phone'", TextView.class);
        target.civ_item_message_image = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.civ_item_message_image, "field 'civ_item_message_image'", CircleImageView.class);
        target.rl_item_message = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.rl_item_message, "field 'rl_item_message'", LinearLayout.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
        target.ll_item = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.ll_item, "field 'll_item'", LinearLayout.class);
        target.iv_item_sex = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.iv_item_sex, "field 'iv_item_sex'", ImageView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.tv_call, "field 'tv_call'", TextView.class);
        target.tv_chat = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.tv_chat, "field 'tv_chat'", TextView.class);
        target.tv_item_type = Utils.findRequiredViewAsType(source, com.almetia.interviewer.R.id.tv_item_type, "field 'tv_item_type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInterviewListAdapter.MessageListHolder target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row views be released even while the holder
        // object itself is still reachable.
        target.tv_item_name = null;
        target.tv_item_date = null;
        target.tv_item_phone = null;
        target.civ_item_message_image = null;
        target.rl_item_message = null;
        target.rl_bottom = null;
        target.ll_item = null;
        target.iv_item_sex = null;
        target.tv_call = null;
        target.tv_chat = null;
        target.tv_item_type = null;
    }
}
