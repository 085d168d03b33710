/*
 * Connects the empty-state holder's image and text fields to the views with matching ids under its
 * root view, and nulls them on unbind. A missing id or a wrong view type fails in the constructor,
 * and a second unbind throws.
 */
package com.almetia.interviewer.ui.emp_manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class EmpManagerListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private EmpManagerListAdapter.NothingHolder target;

  @UiThread
  public EmpManagerListAdapter$NothingHolder_ViewBinding(EmpManagerListAdapter.NothingHolder target, View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpManagerListAdapter.NothingHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
