/*
 * Fills the eight view fields of a PersonnelSubListAdapter.BendiJobListHolder from the item view
 * by id, and nulls them all on unbind.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class PersonnelSubListAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  private PersonnelSubListAdapter.BendiJobListHolder target;

  @UiThread
  public PersonnelSubListAdapter$BendiJobListHolder_ViewBinding(
      PersonnelSubListAdapter.BendiJobListHolder target, View source) {
    this.target = target;

    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    // view_city and view_top are looked up as plain View with no type cast, because the holder
    // declares them as View. The other six are cast to their declared widget types.
    target.view_city = Utils.findRequiredView(source, R.id.view_city, "field 'view_city'");
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelSubListAdapter.BendiJobListHolder target = this.target;
    // A second unbind throws because target is already null; after the first call the holder holds
    // no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tv_name = null;
    target.tv_info = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.view_city = null;
    target.view_top = null;
    target.ll_parent = null;
  }
}
