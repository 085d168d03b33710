/*
 * Fills EmpLeaveActivity's eight view fields from a root view and attaches click listeners to five
 * ids, all routed to its onClick; three of those ids are also stored as fields. unbind reverses
 * this and throws if it is called twice. tv_time and edMark are not set here, because the activity
 * finds them itself.
 */
package com.almetia.interviewer.ui.emp_manager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class EmpLeaveActivity_ViewBinding implements Unbinder {
  private EmpLeaveActivity target;

  private View tvZlView;

  private View tvZclzView;

  private View tvCtView;

  private View llReturnView;

  private View tvCommitView;

  public EmpLeaveActivity_ViewBinding(EmpLeaveActivity target) {
    // The root is the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EmpLeaveActivity_ViewBinding(final EmpLeaveActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_send_employee_name = Utils.findRequiredViewAsType(source, R.id.ll_send_employee_name, "field 'll_send_employee_name'", RelativeLayout.class);
    target.ll_send_employee_phone = Utils.findRequiredViewAsType(source, R.id.ll_send_employee_phone, "field 'll_send_employee_phone'", RelativeLayout.class);
    target.ll_send_employee_time = Utils.findRequiredViewAsType(source, R.id.ll_send_employee_time, "field 'll_send_employee_time'", RelativeLayout.class);
    target.ll_send_employee_mark = Utils.findRequiredViewAsType(source, R.id.ll_send_employee_mark, "field 'll_send_employee_mark'", LinearLayout.class);
    // For an id that is both a field and a click target, one lookup serves both, and castView
    // checks the type of the view already found.
    view = Utils.findRequiredView(source, R.id.tv_zl, "field 'tv_zl' and method 'onClick'");
    target.tv_zl = Utils.castView(view, R.id.tv_zl, "field 'tv_zl'", TextView.class);
    tvZlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zclz, "field 'tv_zclz' and method 'onClick'");
    target.tv_zclz = Utils.castView(view, R.id.tv_zclz, "field 'tv_zclz'", TextView.class);
    tvZclzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ct, "field 'tv_ct' and method 'onClick'");
    target.tv_ct = Utils.castView(view, R.id.tv_ct, "field 'tv_ct'", TextView.class);
    tvCtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return and tv_commit get listeners but have no field in the activity.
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
    EmpLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.tv_page_name = null;
    target.ll_send_employee_name = null;
    target.ll_send_employee_phone = null;
    target.ll_send_employee_time = null;
    target.ll_send_employee_mark = null;
    target.tv_zl = null;
    target.tv_zclz = null;
    target.tv_ct = null;

    // All five listeners are removed, including those on views that have no activity field.
    tvZlView.setOnClickListener(null);
    tvZlView = null;
    tvZclzView.setOnClickListener(null);
    tvZclzView = null;
    tvCtView.setOnClickListener(null);
    tvCtView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
