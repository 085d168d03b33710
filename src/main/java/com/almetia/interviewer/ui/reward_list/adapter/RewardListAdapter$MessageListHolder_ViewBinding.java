/*
 * Looks up each view that MessageListHolder needs in the inflated record row and stores it in the
 * holder's fields, then clears them again on unbind. All lookups happen at construction. Unbind
 * may be called once, and after that this binding no longer refers to the holder.
 */
package com.almetia.interviewer.ui.reward_list.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class RewardListAdapter$MessageListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so that a second unbind call can
   * be detected.
   */
  private RewardListAdapter.MessageListHolder target;

  public RewardListAdapter$MessageListHolder_ViewBinding(RewardListAdapter.MessageListHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row view with the given class, or it fails with
    // an error naming the quoted field.
    target.civImage = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'civImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tvPassTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before the field is nulled so that its views can still be
    // cleared afterwards.
    RewardListAdapter.MessageListHolder target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer points at views from a layout that has
    // been unbound.
    target.civImage = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvEntryTime = null;
    target.tvMoney = null;
    target.tvReplyTime = null;
    target.tvPassTime = null;
    target.tvReason = null;
    target.llBottom = null;
    target.tvPass = null;
    target.tvOk = null;
  }
}
