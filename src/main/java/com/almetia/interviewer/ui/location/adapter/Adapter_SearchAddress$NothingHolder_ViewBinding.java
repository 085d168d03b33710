/*
 * Binds the image and the text of the empty-result row into a NothingHolder, and releases both
 * again in unbind, which throws if it is called a second time.
 */
package com.almetia.interviewer.ui.location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class Adapter_SearchAddress$NothingHolder_ViewBinding implements Unbinder {
  private Adapter_SearchAddress.NothingHolder target;

  public Adapter_SearchAddress$NothingHolder_ViewBinding(Adapter_SearchAddress.NothingHolder target,
      View source) {
    this.target = target;

    // Throws when source has no iv_nothing or when that view is not an ImageView.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_SearchAddress.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
