/*
 * Connects a SearchCateListAdapter.NothingHolder to its row by looking up iv_nothing and
 * tv_nothing by id in the source view and casting them, failing if either is missing; unbind
 * clears both fields and works only once.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SearchCateListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SearchCateListAdapter.NothingHolder target;

  public SearchCateListAdapter$NothingHolder_ViewBinding(SearchCateListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCateListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing the holder
    // twice.
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
