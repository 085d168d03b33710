/*
 * Binds the two views of an OneTextAdapter.OneTextHolder by looking each id up in the item view
 * with its expected type, and sets both holder fields back to null when unbound.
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

public class OneTextAdapter$OneTextHolder_ViewBinding implements Unbinder {
  private OneTextAdapter.OneTextHolder target;

  @UiThread
  public OneTextAdapter$OneTextHolder_ViewBinding(OneTextAdapter.OneTextHolder target,
      View source) {
    this.target = target;

    target.ll_one_text = Utils.findRequiredViewAsType(source, R.id.ll_one_text, "field 'll_one_text'", LinearLayout.class);
    target.tv_one_text = Utils.findRequiredViewAsType(source, R.id.tv_one_text, "field 'tv_one_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneTextAdapter.OneTextHolder target = this.target;
    // A second unbind throws because the first one already cleared target; after the first call
    // the holder keeps no references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_one_text = null;
    target.tv_one_text = null;
  }
}
