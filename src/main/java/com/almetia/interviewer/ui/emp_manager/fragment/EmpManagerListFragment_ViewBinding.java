/*
 * Looks up the fragment's three view fields by id in the inflated layout, and clears them again on
 * unbind. The constructor fills srl, recyclerView and tv_total from source. After unbind the
 * fragment's fields are null, and the binding cannot be used again.
 */
package com.almetia.interviewer.ui.emp_manager.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmpManagerListFragment_ViewBinding implements Unbinder {
  private EmpManagerListFragment target;

  public EmpManagerListFragment_ViewBinding(EmpManagerListFragment target, View source) {
    this.target = target;

    // Fails with an error that names the field if the id is absent from source or the view has a
    // different type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  public void unbind() {
    EmpManagerListFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
    target.tv_total = null;
  }
}
