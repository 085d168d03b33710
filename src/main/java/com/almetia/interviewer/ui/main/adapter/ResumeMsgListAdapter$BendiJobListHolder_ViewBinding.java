/*
 * Connects the views of a message row to the fields of its holder, and releases them again. The
 * constructor resolves each field from the row by resource id, with the header as a circular image
 * view and viewTop as a plain view, and unbind nulls them all. An instance can be unbound only
 * once.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class ResumeMsgListAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  private ResumeMsgListAdapter.BendiJobListHolder target;

  public ResumeMsgListAdapter$BendiJobListHolder_ViewBinding(
      ResumeMsgListAdapter.BendiJobListHolder target, View source) {
    this.target = target;

    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // Looked up without a type check, since the field is declared as a plain View.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
  }

  @Override
  public void unbind() {
    ResumeMsgListAdapter.BendiJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a repeat unbind call throw the state exception instead of
    // clearing the fields again.
    this.target = null;

    target.civHeader = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_unread = null;
    target.tv_time = null;
    target.ll_parent = null;
    target.viewTop = null;
  }
}
