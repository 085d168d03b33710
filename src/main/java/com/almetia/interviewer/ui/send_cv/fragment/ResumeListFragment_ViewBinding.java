/*
 * Looks up the three views the fragment marks with BindView in the inflated layout and assigns
 * them. findRequiredViewAsType fails when an id is missing or the view has the wrong type, so a
 * layout mismatch shows up at bind time; unbind sets the three fields back to null.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeListFragment_ViewBinding implements Unbinder {
  private ResumeListFragment target;

  public ResumeListFragment_ViewBinding(ResumeListFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeListFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
    target.tvRead = null;
  }
}
