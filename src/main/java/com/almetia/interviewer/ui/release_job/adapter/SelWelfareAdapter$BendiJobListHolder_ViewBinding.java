/*
 * Looks up the title text and the nested list view of a SelWelfareAdapter row in the inflated row
 * view and stores them on the holder, then clears both on unbind.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SelWelfareAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  private SelWelfareAdapter.BendiJobListHolder target;

  public SelWelfareAdapter$BendiJobListHolder_ViewBinding(SelWelfareAdapter.BendiJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id, so these ids and the layout must stay in
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.subRcv = Utils.findRequiredViewAsType(source, R.id.subRcv, "field 'subRcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelWelfareAdapter.BendiJobListHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.subRcv = null;
  }
}
