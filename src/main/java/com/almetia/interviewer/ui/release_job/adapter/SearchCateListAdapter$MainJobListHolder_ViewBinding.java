/*
 * Connects the three fields of a SearchCateListAdapter.MainJobListHolder to views in its row. The
 * constructor looks up tv_title, tv_sub_title and ll_parent by id in the given source view and
 * casts each to its type, failing if one is missing. unbind clears those fields again and can run
 * only once.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SearchCateListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private SearchCateListAdapter.MainJobListHolder target;

  public SearchCateListAdapter$MainJobListHolder_ViewBinding(
      SearchCateListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchCateListAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sub_title = null;
    target.ll_parent = null;
  }
}
