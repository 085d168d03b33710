/*
 * Binds the seven views of one system-notice row to the fields of a NoticeListHolder, so
 * onBindViewHolder can set the title, content, time and status text without repeating the lookups.
 * The constructor runs once per holder, when the adapter inflates a row. Each required lookup
 * throws if its id is absent from the row layout.
 */
package com.almetia.interviewer.ui.message_center.system_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SystemMessageAdapter$NoticeListHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NoticeListHolder target;

  public SystemMessageAdapter$NoticeListHolder_ViewBinding(SystemMessageAdapter.NoticeListHolder target,
      View source) {
    this.target = target;

    // Field names and ids must match the annotations in the holder; the string in each call is
    // used only in the error message for a missing or wrongly typed view.
    target.ll_item_message_system = Utils.findRequiredViewAsType(source, R.id.ll_item_message_system, "field 'll_item_message_system'", LinearLayout.class);
    target.iv_item_message_system = Utils.findRequiredViewAsType(source, R.id.iv_item_message_system, "field 'iv_item_message_system'", ImageView.class);
    target.tv_item_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_time, "field 'tv_item_message_system_time'", TextView.class);
    target.tv_item_message_system_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_title, "field 'tv_item_message_system_title'", TextView.class);
    target.tv_item_message_system_content = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_content, "field 'tv_item_message_system_content'", TextView.class);
    target.tv_item_message_system_status = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_status, "field 'tv_item_message_system_status'", TextView.class);
    target.iv_item_new = Utils.findRequiredViewAsType(source, R.id.iv_item_new, "field 'iv_item_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind fail at once
    // instead of clearing the fields twice.
    SystemMessageAdapter.NoticeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_message_system = null;
    target.iv_item_message_system = null;
    target.tv_item_message_system_time = null;
    target.tv_item_message_system_title = null;
    target.tv_item_message_system_content = null;
    target.tv_item_message_system_status = null;
    target.iv_item_new = null;
  }
}
