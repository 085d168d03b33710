/*
 * Looks up a SelWelfareSubAdapter item's title text and its clickable container in the inflated
 * view, stores them on the holder, and clears both on unbind.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SelWelfareSubAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  private SelWelfareSubAdapter.BendiJobListHolder target;

  public SelWelfareSubAdapter$BendiJobListHolder_ViewBinding(SelWelfareSubAdapter.BendiJobListHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The item layout must contain ll_parent; a missing id makes this lookup throw when the holder
    // is created.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelWelfareSubAdapter.BendiJobListHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_parent = null;
  }
}
