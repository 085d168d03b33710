/*
 * ButterKnife binding that finds each view by id under a source view, stores it on the activity,
 * and wires click listeners. The one-argument constructor searches the window's decor view, so it
 * must run after the content view is set. The clickable views are also kept in private fields, so
 * unbind can remove their listeners after nulling the activity's fields.
 */
package com.almetia.interviewer.ui.emp_into;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

/**
 * Binds EmpInputActivity's fields and routes its four clickable ids to its single onClick.
 */
public class EmpInputActivity_ViewBinding implements Unbinder {
  private EmpInputActivity target;

  private View llIdcardFmView;

  private View llIdcardZmView;

  private View llReturnView;

  private View tvCommitView;

  public EmpInputActivity_ViewBinding(EmpInputActivity target) {
    // Searches from the decor view. A required id missing from the layout makes the lookups throw
    // instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  public EmpInputActivity_ViewBinding(final EmpInputActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so one found view can be stored both as a target field and
    // in a private field that gets a listener.
    View view;
    // The quoted description appears only in the exception message when the view is missing or has
    // the wrong type.
    target.iv_idcard_fm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_fm, "field 'iv_idcard_fm'", ImageView.class);
    target.iv_idcard_zm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_zm, "field 'iv_idcard_zm'", ImageView.class);
    target.tv_top_name = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tv_top_name'", TextView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Looked up untyped and then cast, because the same view both fills a field and receives a
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_idcard_fm, "field 'll_idcard_fm' and method 'onClick'");
    target.ll_idcard_fm = Utils.castView(view, R.id.ll_idcard_fm, "field 'll_idcard_fm'", LinearLayout.class);
    // Kept so unbind can clear this view's listener independently of the target field.
    llIdcardFmView = view;
    // The debouncing listener ignores a click that follows another before the main thread runs
    // again, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's onClick must branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_zm, "field 'll_idcard_zm' and method 'onClick'");
    target.ll_idcard_zm = Utils.castView(view, R.id.ll_idcard_zm, "field 'll_idcard_zm'", LinearLayout.class);
    llIdcardZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_input_card_name = Utils.findRequiredViewAsType(source, R.id.ll_input_card_name, "field 'll_input_card_name'", RelativeLayout.class);
    target.ll_input_card_sex = Utils.findRequiredViewAsType(source, R.id.ll_input_card_sex, "field 'll_input_card_sex'", RelativeLayout.class);
    target.ll_input_card_birth = Utils.findRequiredViewAsType(source, R.id.ll_input_card_birth, "field 'll_input_card_birth'", RelativeLayout.class);
    target.ll_input_card_number = Utils.findRequiredViewAsType(source, R.id.ll_input_card_number, "field 'll_input_card_number'", RelativeLayout.class);
    target.ll_input_card_address = Utils.findRequiredViewAsType(source, R.id.ll_input_card_address, "field 'll_input_card_address'", RelativeLayout.class);
    target.ll_input_time = Utils.findRequiredViewAsType(source, R.id.ll_input_time, "field 'll_input_time'", RelativeLayout.class);
    target.ll_input_job_name = Utils.findRequiredViewAsType(source, R.id.ll_input_job_name, "field 'll_input_job_name'", RelativeLayout.class);
    target.ll_input_card_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_card_phone, "field 'll_input_card_phone'", RelativeLayout.class);
    // ll_return and tv_commit get only a click binding and no activity field, so nothing is
    // assigned to target for them.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmpInputActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call reaches the check above instead of nulling
    // twice.
    this.target = null;

    target.iv_idcard_fm = null;
    target.iv_idcard_zm = null;
    target.tv_top_name = null;
    target.tv_page_name = null;
    target.ll_idcard_fm = null;
    target.ll_idcard_zm = null;
    target.ll_input_card_name = null;
    target.ll_input_card_sex = null;
    target.ll_input_card_birth = null;
    target.ll_input_card_number = null;
    target.ll_input_card_address = null;
    target.ll_input_time = null;
    target.ll_input_job_name = null;
    target.ll_input_card_phone = null;

    // Listeners are removed through the stored views rather than target fields, because two of the
    // four clickable views have no field on the activity.
    llIdcardFmView.setOnClickListener(null);
    llIdcardFmView = null;
    llIdcardZmView.setOnClickListener(null);
    llIdcardZmView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
