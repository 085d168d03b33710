/*
 * Connects each view field of an employee-list row holder to the child view with the matching id
 * under the row's root view, and clears those fields again on unbind. The constructor looks up
 * every view with findRequiredViewAsType, which fails if an id is missing or the view has a
 * different type. Unbind works once per binding: a second call finds the stored holder already
 * null and throws.
 */
package com.almetia.interviewer.ui.emp_manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class EmpManagerListAdapter$MessageListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private EmpManagerListAdapter.MessageListHolder target;

  @UiThread
  public EmpManagerListAdapter$MessageListHolder_ViewBinding(EmpManagerListAdapter.MessageListHolder target, View source) {
    this.target = target;

    target.civImage = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'civImage'", CircleImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_leave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tv_leave'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.rl_item_employee_list = Utils.findRequiredViewAsType(source, R.id.rl_item_employee_list, "field 'rl_item_employee_list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its view references can
    // still be nulled below.
    EmpManagerListAdapter.MessageListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civImage = null;
    target.iv_sex = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_leave = null;
    target.tv_msg = null;
    target.rl_item_employee_list = null;
  }
}
