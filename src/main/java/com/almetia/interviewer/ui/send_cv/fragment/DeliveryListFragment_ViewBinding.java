/*
 * Binds the refresh layout and the list view of a DeliveryListFragment from a given root view, and
 * unbind sets both fields back to null. Either lookup throws if its id is missing from the layout
 * or names a view of another type, and a second unbind throws IllegalStateException.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryListFragment_ViewBinding implements Unbinder {
  private DeliveryListFragment target;

  public DeliveryListFragment_ViewBinding(DeliveryListFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
  }
}
