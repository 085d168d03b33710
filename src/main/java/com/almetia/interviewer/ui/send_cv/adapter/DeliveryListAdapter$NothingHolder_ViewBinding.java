/*
 * Binds the empty-list holder's image and text views from its inflated layout, clears them again
 * on unbind(), and throws if unbind() is called twice.
 */
package com.almetia.interviewer.ui.send_cv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class DeliveryListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private DeliveryListAdapter.NothingHolder target;

  @UiThread
  public DeliveryListAdapter$NothingHolder_ViewBinding(DeliveryListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both lookups fail at once if the layout lacks either id or holds another view type there, so
    // NothingHolder never starts with a null field.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
