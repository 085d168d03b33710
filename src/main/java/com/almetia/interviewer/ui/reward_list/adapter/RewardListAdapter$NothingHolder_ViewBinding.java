/*
 * Fills NothingHolder's image and text fields from the empty-state row view on construction, and
 * clears them on the one allowed unbind.
 */
package com.almetia.interviewer.ui.reward_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class RewardListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private RewardListAdapter.NothingHolder target;

  public RewardListAdapter$NothingHolder_ViewBinding(RewardListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views must be present in the inflated layout, or the lookup fails and names the field.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardListAdapter.NothingHolder target = this.target;
    // Calling unbind twice throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
