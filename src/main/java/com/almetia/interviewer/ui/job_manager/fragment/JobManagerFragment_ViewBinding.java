/*
 * Binds the fragment's srl and rv_job_manager fields to views found by id under the given root;
 * findRequiredViewAsType throws if either view is missing or of the wrong type. unbind sets both
 * fields to null.
 */
package com.almetia.interviewer.ui.job_manager.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobManagerFragment_ViewBinding implements Unbinder {
  private JobManagerFragment target;

  @UiThread
  public JobManagerFragment_ViewBinding(JobManagerFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_manager = Utils.findRequiredViewAsType(source, R.id.rv_job_manager, "field 'rv_job_manager'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobManagerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_job_manager = null;
  }
}
