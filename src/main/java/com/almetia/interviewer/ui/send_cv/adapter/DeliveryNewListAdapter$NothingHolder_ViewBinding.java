/*
 * Fills the image and text fields of a DeliveryNewListAdapter.NothingHolder from the placeholder
 * row view, and clears them again on unbind, which throws if it is called twice.
 */
package com.almetia.interviewer.ui.send_cv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class DeliveryNewListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private DeliveryNewListAdapter.NothingHolder target;

  public DeliveryNewListAdapter$NothingHolder_ViewBinding(DeliveryNewListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the placeholder layout lacks the id or declares a view of another
    // class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryNewListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
