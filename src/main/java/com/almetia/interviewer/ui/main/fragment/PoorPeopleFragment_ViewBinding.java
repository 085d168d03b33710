/*
 * Binds the srl and rv fields of a PoorPeopleFragment to views found by id under the given root.
 * unbind nulls those fields and the target reference, so the binding no longer holds the
 * fragment's views.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PoorPeopleFragment_ViewBinding implements Unbinder {
  private PoorPeopleFragment target;

  @UiThread
  public PoorPeopleFragment_ViewBinding(PoorPeopleFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found has another type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoorPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}
