/*
 * Binds the employee detail screen's views into the fields of an EmpDetailActivity and sends
 * clicks on two views to its onClick, then undoes all of it in unbind. The constructor looks up
 * each view by id under a root view and fails with the quoted description if a view is missing or
 * has the wrong type. unbind first clears the stored activity, so a second call throws, then nulls
 * every field and removes both listeners.
 */
package com.almetia.interviewer.ui.emp_manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class EmpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is the marker
   * that the bindings are already cleared.
   */
  private EmpDetailActivity target;

  /**
   * Kept only so unbind can detach the listener from the return view, since the activity has no
   * field for it.
   */
  private View llReturnView;

  private View tvToLeavView;

  /**
   * Uses the window's decor view as the root, so the whole window is searched; the activity must
   * already have its content view set, or the required lookups fail.
   */
  public EmpDetailActivity_ViewBinding(EmpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmpDetailActivity_ViewBinding(final EmpDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_ell_header_image = Utils.findRequiredViewAsType(source, R.id.civ_ell_header_image, "field 'civ_ell_header_image'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.civ_sex = Utils.findRequiredViewAsType(source, R.id.civ_sex, "field 'civ_sex'", ImageView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.iv_idcard_fm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_fm, "field 'iv_idcard_fm'", ImageView.class);
    target.iv_idcard_zm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_zm, "field 'iv_idcard_zm'", ImageView.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layout_phone'", RelativeLayout.class);
    target.layout_birth = Utils.findRequiredViewAsType(source, R.id.layout_birth, "field 'layout_birth'", RelativeLayout.class);
    target.layout_id_card = Utils.findRequiredViewAsType(source, R.id.layout_id_card, "field 'layout_id_card'", RelativeLayout.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", RelativeLayout.class);
    target.layout_entrytime = Utils.findRequiredViewAsType(source, R.id.layout_entrytime, "field 'layout_entrytime'", RelativeLayout.class);
    target.layout_entryjob = Utils.findRequiredViewAsType(source, R.id.layout_entryjob, "field 'layout_entryjob'", RelativeLayout.class);
    target.ll_act = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'll_act'", LinearLayout.class);
    target.layout_status = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layout_status'", RelativeLayout.class);
    target.layout_money = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layout_money'", RelativeLayout.class);
    target.layout_to_time = Utils.findRequiredViewAsType(source, R.id.layout_to_time, "field 'layout_to_time'", RelativeLayout.class);
    target.rl_zm = Utils.findRequiredViewAsType(source, R.id.rl_zm, "field 'rl_zm'", RelativeLayout.class);
    target.iv_zm1 = Utils.findRequiredViewAsType(source, R.id.iv_zm1, "field 'iv_zm1'", ImageView.class);
    target.iv_zm2 = Utils.findRequiredViewAsType(source, R.id.iv_zm2, "field 'iv_zm2'", ImageView.class);
    target.ll_leave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'll_leave'", LinearLayout.class);
    target.layout_leave_type = Utils.findRequiredViewAsType(source, R.id.layout_leave_type, "field 'layout_leave_type'", RelativeLayout.class);
    target.layout_leave_time = Utils.findRequiredViewAsType(source, R.id.layout_leave_time, "field 'layout_leave_time'", RelativeLayout.class);
    target.layout_leave_msg = Utils.findRequiredViewAsType(source, R.id.layout_leave_msg, "field 'layout_leave_msg'", RelativeLayout.class);
    // Listener only, with no activity field. The debouncing listener ignores a tap that comes
    // before the previous one has been handled, and both listeners call the same onClick, which
    // tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_leav, "method 'onClick'");
    tvToLeavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmpDetailActivity target = this.target;
    // The target is copied into a local and the field cleared before any other work, so a repeated
    // unbind finds null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.civ_ell_header_image = null;
    target.tv_name = null;
    target.tv_status = null;
    target.civ_sex = null;
    target.tv_day = null;
    target.ll_btm = null;
    target.iv_idcard_fm = null;
    target.iv_idcard_zm = null;
    target.layout_phone = null;
    target.layout_birth = null;
    target.layout_id_card = null;
    target.layout_address = null;
    target.layout_entrytime = null;
    target.layout_entryjob = null;
    target.ll_act = null;
    target.layout_status = null;
    target.layout_money = null;
    target.layout_to_time = null;
    target.rl_zm = null;
    target.iv_zm1 = null;
    target.iv_zm2 = null;
    target.ll_leave = null;
    target.layout_leave_type = null;
    target.layout_leave_time = null;
    target.layout_leave_msg = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvToLeavView.setOnClickListener(null);
    tvToLeavView = null;
  }
}
