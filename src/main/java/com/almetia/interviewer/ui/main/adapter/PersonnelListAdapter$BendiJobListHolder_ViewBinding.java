/*
 * Fills the eight view fields of a PersonnelListAdapter.BendiJobListHolder by looking each id up
 * in the item view with its expected type, and nulls them all on unbind. Every lookup is required,
 * so building the holder fails if the item layout lacks one of these ids or has a view of another
 * type there.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CharAvatarView;

public class PersonnelListAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private PersonnelListAdapter.BendiJobListHolder target;

  @UiThread
  public PersonnelListAdapter$BendiJobListHolder_ViewBinding(
      PersonnelListAdapter.BendiJobListHolder target, View source) {
    this.target = target;

    // The row container is cast to LinearLayout and the avatar to CharAvatarView. These casts must
    // agree with both the holder's field types and the views in item_personnel_list_layout.
    target.rl_item_personnel_list = Utils.findRequiredViewAsType(source, R.id.rl_item_personnel_list, "field 'rl_item_personnel_list'", LinearLayout.class);
    target.civ_item_personnel_list_text = Utils.findRequiredViewAsType(source, R.id.civ_item_personnel_list_text, "field 'civ_item_personnel_list_text'", CharAvatarView.class);
    target.tv_item_personnel_list_name = Utils.findRequiredViewAsType(source, R.id.tv_item_personnel_list_name, "field 'tv_item_personnel_list_name'", TextView.class);
    target.iv_item_personnel_list_sex = Utils.findRequiredViewAsType(source, R.id.iv_item_personnel_list_sex, "field 'iv_item_personnel_list_sex'", ImageView.class);
    target.tv_item_personnel_info = Utils.findRequiredViewAsType(source, R.id.tv_item_personnel_info, "field 'tv_item_personnel_info'", TextView.class);
    target.tv_item_personnel_list_status = Utils.findRequiredViewAsType(source, R.id.tv_item_personnel_list_status, "field 'tv_item_personnel_list_status'", TextView.class);
    target.tv_item_personnel_list_job = Utils.findRequiredViewAsType(source, R.id.tv_item_personnel_list_job, "field 'tv_item_personnel_list_job'", TextView.class);
    target.tv_item_unread = Utils.findRequiredViewAsType(source, R.id.tv_item_unread, "field 'tv_item_unread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelListAdapter.BendiJobListHolder target = this.target;
    // Unbinding twice throws because the first call clears target; after that call the holder
    // keeps no references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_personnel_list = null;
    target.civ_item_personnel_list_text = null;
    target.tv_item_personnel_list_name = null;
    target.iv_item_personnel_list_sex = null;
    target.tv_item_personnel_info = null;
    target.tv_item_personnel_list_status = null;
    target.tv_item_personnel_list_job = null;
    target.tv_item_unread = null;
  }
}
