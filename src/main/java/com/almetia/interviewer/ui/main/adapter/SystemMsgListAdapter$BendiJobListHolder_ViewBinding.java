/*
 * Connects SystemMsgListAdapter.BendiJobListHolder to the views of one message row and releases
 * them again. The constructor finds each id under source and stores the view in the matching
 * holder field. unbind nulls those same six fields and can run only once per binding.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SystemMsgListAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind
   * call is detected and rejected.
   */
  private SystemMsgListAdapter.BendiJobListHolder target;

  @UiThread
  public SystemMsgListAdapter$BendiJobListHolder_ViewBinding(
      SystemMsgListAdapter.BendiJobListHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes the call throw. The
    // row layout must therefore contain all six ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgListAdapter.BendiJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_unread = null;
    target.tv_time = null;
    target.tvMsg = null;
    target.ll_parent = null;
    target.viewTop = null;
  }
}
