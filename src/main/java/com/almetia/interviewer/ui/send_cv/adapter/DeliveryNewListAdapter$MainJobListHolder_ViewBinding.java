/*
 * Fills the view fields of a DeliveryNewListAdapter.MainJobListHolder from the row view it is
 * given, and sets them back to null on unbind. The constructor looks up 24 children by resource id
 * through Utils.findRequiredViewAsType. That call throws when a view is missing or has an
 * unexpected class, and the quoted field name goes into its message. unbind clears the same 24
 * fields and may run only once, because a second call throws IllegalStateException.
 */
package com.almetia.interviewer.ui.send_cv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class DeliveryNewListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; becoming null after unbind is what marks the binding as
   * spent.
   */
  private DeliveryNewListAdapter.MainJobListHolder target;

  /**
   * Receives the holder and its item view, and runs the lookups in field order; the first id that
   * cannot be resolved aborts construction with an exception, so later fields stay unset.
   */
  public DeliveryNewListAdapter$MainJobListHolder_ViewBinding(
      DeliveryNewListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy for the id and casts the result to the
    // given class, so the layout must declare a matching or subclass type.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_cv_delivery_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_time, "field 'tv_cv_delivery_list_time'", TextView.class);
    target.tv_inv_time = Utils.findRequiredViewAsType(source, R.id.tv_inv_time, "field 'tv_inv_time'", TextView.class);
    target.tv_cv_delivery_list_statue = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_statue, "field 'tv_cv_delivery_list_statue'", TextView.class);
    target.tv_cv_delivery_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_name, "field 'tv_cv_delivery_list_name'", TextView.class);
    // The avatar must be a CircleImageView in the layout, not a plain ImageView, or the typed
    // lookup fails.
    target.iv_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_delivery_list, "field 'iv_cv_delivery_list'", CircleImageView.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    target.tv_next_phone = Utils.findRequiredViewAsType(source, R.id.tv_next_phone, "field 'tv_next_phone'", TextView.class);
    target.tv_next_av = Utils.findRequiredViewAsType(source, R.id.tv_next_av, "field 'tv_next_av'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // The nested list uses the androidx RecyclerView class, so the layout element must be of that
    // type.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_price = Utils.findRequiredViewAsType(source, R.id.tv_job_price, "field 'tv_job_price'", TextView.class);
    target.tv_job_desc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tv_job_desc'", TextView.class);
    target.tv_ruzhi = Utils.findRequiredViewAsType(source, R.id.tv_ruzhi, "field 'tv_ruzhi'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_new = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_no_pass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tv_no_pass'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.tv_chat2 = Utils.findRequiredViewAsType(source, R.id.tv_chat2, "field 'tv_chat2'", TextView.class);
  }

  /**
   * Detaches the holder from its views; callers must not touch the holder's view fields
   * afterwards.
   */
  @Override
  public void unbind() {
    DeliveryNewListAdapter.MainJobListHolder target = this.target;
    // A repeat call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call fails at the
    // guard above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ll_parent = null;
    target.tv_cv_delivery_list_time = null;
    target.tv_inv_time = null;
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
    target.tv_desc = null;
    target.ll_new = null;
    target.tv_chat = null;
    target.tv_ok = null;
    target.tv_pass = null;
    target.tv_no_pass = null;
    target.tv_unread = null;
    target.tv_chat2 = null;
  }
}
