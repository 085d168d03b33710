/*
 * Binds InviteExaminationActivity's annotated fields and its click handler for ButterKnife. The
 * constructor looks up each view under the source root, fills the nine fields and routes clicks on
 * tv_sex1, tv_sex2, ll_return and tv_ok to onClick. The four clickable views are also kept here,
 * so unbind can remove their listeners after it nulls the activity's fields.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class InviteExaminationActivity_ViewBinding implements Unbinder {
  private InviteExaminationActivity target;

  /**
   * Clickable views are held so unbind can remove their listeners; ll_return and tv_ok have no
   * field in the activity, so this is the only reference kept to them.
   */
  private View view7f090772;

  private View view7f090774;

  private View view7f0903bc;

  private View view7f090749;

  public InviteExaminationActivity_ViewBinding(InviteExaminationActivity target) {
    // Given only an activity, the window's decor view becomes the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public InviteExaminationActivity_ViewBinding(final InviteExaminationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type, and the quoted
    // field name goes into the error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sex1, "field 'tv_sex1' and method 'onClick'");
    target.tv_sex1 = Utils.castView(view, R.id.tv_sex1, "field 'tv_sex1'", TextView.class);
    view7f090772 = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex2, "field 'tv_sex2' and method 'onClick'");
    target.tv_sex2 = Utils.castView(view, R.id.tv_sex2, "field 'tv_sex2'", TextView.class);
    view7f090774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_input_time = Utils.findRequiredViewAsType(source, R.id.ll_input_time, "field 'll_input_time'", RelativeLayout.class);
    target.ll_input_email = Utils.findRequiredViewAsType(source, R.id.ll_input_email, "field 'll_input_email'", RelativeLayout.class);
    target.ll_input_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'll_input_phone'", RelativeLayout.class);
    target.ll_input_city = Utils.findRequiredViewAsType(source, R.id.ll_input_city, "field 'll_input_city'", RelativeLayout.class);
    target.ll_input_addr = Utils.findRequiredViewAsType(source, R.id.ll_input_addr, "field 'll_input_addr'", RelativeLayout.class);
    target.ll_input_addr2 = Utils.findRequiredViewAsType(source, R.id.ll_input_addr2, "field 'll_input_addr2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteExaminationActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_sex1 = null;
    target.tv_sex2 = null;
    target.ll_input_time = null;
    target.ll_input_email = null;
    target.ll_input_phone = null;
    target.ll_input_city = null;
    target.ll_input_addr = null;
    target.ll_input_addr2 = null;

    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f090774.setOnClickListener(null);
    view7f090774 = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
  }
}
