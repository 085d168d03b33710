/*
 * Wires a DeliveryListAdapter.MainJobListHolder to its row layout: the constructor looks up
 * nineteen views in the inflated row by id and stores each one in the matching holder field.
 * unbind() later drops the holder reference and nulls every one of those fields. Construction must
 * come first, because unbind() works from the stored target, and a second unbind() throws because
 * the target is already gone.
 */
package com.almetia.interviewer.ui.send_cv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.RoundImageView;

/**
 * Implements ButterKnife's Unbinder, so the object that ButterKnife.bind returns for a holder can
 * later release the views it assigned.
 */
public class DeliveryListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private DeliveryListAdapter.MainJobListHolder target;

  @UiThread
  public DeliveryListAdapter$MainJobListHolder_ViewBinding(
      DeliveryListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup finds the view under source by id and casts it to the given class. The quoted
    // field name only goes into the error raised when the view is absent or of another type, so a
    // layout lacking any of these ids fails here instead of leaving a null field.
    target.ll_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_delivery_list, "field 'll_cv_delivery_list'", LinearLayout.class);
    target.tv_cv_delivery_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_time, "field 'tv_cv_delivery_list_time'", TextView.class);
    target.tv_cv_delivery_list_statue = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_statue, "field 'tv_cv_delivery_list_statue'", TextView.class);
    target.tv_cv_delivery_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_name, "field 'tv_cv_delivery_list_name'", TextView.class);
    // The avatar is looked up as the app's RoundImageView, so the layout must put that class, not
    // a plain ImageView, at this id.
    target.iv_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_delivery_list, "field 'iv_cv_delivery_list'", RoundImageView.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    target.tv_next_phone = Utils.findRequiredViewAsType(source, R.id.tv_next_phone, "field 'tv_next_phone'", TextView.class);
    target.tv_next_av = Utils.findRequiredViewAsType(source, R.id.tv_next_av, "field 'tv_next_av'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_price = Utils.findRequiredViewAsType(source, R.id.tv_job_price, "field 'tv_job_price'", TextView.class);
    target.tv_job_desc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tv_job_desc'", TextView.class);
    target.tv_ruzhi = Utils.findRequiredViewAsType(source, R.id.tv_ruzhi, "field 'tv_ruzhi'", TextView.class);
    target.ll_job_info = Utils.findRequiredViewAsType(source, R.id.ll_job_info, "field 'll_job_info'", LinearLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_new = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the holder while this object already counts as unbound.
    DeliveryListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the row's views from the holder; this set must stay in step with the constructor's
    // lookups when views are added or removed.
    target.ll_cv_delivery_list = null;
    target.tv_cv_delivery_list_time = null;
    target.tv_cv_delivery_list_statue = null;
    target.tv_cv_delivery_list_name = null;
    target.iv_cv_delivery_list = null;
    target.rl_next = null;
    target.tv_next_phone = null;
    target.tv_next_av = null;
    target.tv_one = null;
    target.tv_two = null;
    target.rcv = null;
    target.tv_job_name = null;
    target.tv_job_price = null;
    target.tv_job_desc = null;
    target.tv_ruzhi = null;
    target.ll_job_info = null;
    target.tv_desc = null;
    target.ll_new = null;
    target.tv_chat = null;
  }
}
