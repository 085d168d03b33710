/*
 * Connects the twelve bound fields of a MainJobListHolder to the views inside one job row, and
 * clears them again. The constructor fills each field from the row view passed as source and
 * throws if an id is missing or its view is not the declared type, so the row layout must contain
 * every one of them. unbind sets the same fields back to null and drops the stored target, after
 * which a second call throws.
 */
package com.almetia.interviewer.ui.job_manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class JobManagerAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private JobManagerAdapter.MainJobListHolder target;

  @UiThread
  public JobManagerAdapter$MainJobListHolder_ViewBinding(JobManagerAdapter.MainJobListHolder target,
      View source) {
    // Every lookup below is scoped to source, the single row this holder owns, so two holders
    // never share views.
    this.target = target;

    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
    target.iv_item_main_job_look_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_look_time, "field 'iv_item_main_job_look_time'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_stop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tv_stop'", TextView.class);
    target.tv_modify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tv_modify'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.iv_xl = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'iv_xl'", ImageView.class);
    target.tv_epx = Utils.findRequiredViewAsType(source, R.id.tv_epx, "field 'tv_epx'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the guard mark the binding as used before the fields are
    // cleared through the copy.
    JobManagerAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_time = null;
    target.iv_item_main_job_look_time = null;
    target.tv_top = null;
    target.tv_stop = null;
    target.tv_modify = null;
    target.tv_xl = null;
    target.iv_xl = null;
    target.tv_epx = null;
    target.tv_type = null;
  }
}
