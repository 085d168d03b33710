/*
 * Binds a NothingHolder's icon and message fields to the views of the empty-list row, throwing if
 * either is missing or of the wrong type. unbind nulls both fields and may run only once; the
 * adapter later sets the message and icon through these fields.
 */
package com.almetia.interviewer.ui.job_manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class JobManagerAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JobManagerAdapter.NothingHolder target;

  @UiThread
  public JobManagerAdapter$NothingHolder_ViewBinding(JobManagerAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JobManagerAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
