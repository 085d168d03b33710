/*
 * Connects CVInfoActivity's annotated fields and its click handler to views in the activity's
 * window. The constructor finds each id, stores the views in the activity's fields, and attaches
 * listeners on tv_one, tv_two and ll_return. All three listeners forward to the activity's single
 * onClick, which tells them apart by id. The clickable views are kept so that unbind can detach
 * their listeners. unbind may run only once, and it clears every field the constructor set.
 */
package com.almetia.interviewer.ui.send_cv.cv_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class CVInfoActivity_ViewBinding implements Unbinder {
  private CVInfoActivity target;

  private View tvOneView;

  private View tvTwoView;

  private View llReturnView;

  public CVInfoActivity_ViewBinding(CVInfoActivity target) {
    // The one-argument form searches the whole window through its decor view, so it only finds
    // views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public CVInfoActivity_ViewBinding(final CVInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type. The
    // quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'circleImageView'", CircleImageView.class);
    target.tv_personal_data_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_name, "field 'tv_personal_data_name'", TextView.class);
    target.tv_personal_data_sex = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_sex, "field 'tv_personal_data_sex'", TextView.class);
    target.tv_personal_data_birthday = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday'", TextView.class);
    target.tv_personal_data_telephone = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_telephone, "field 'tv_personal_data_telephone'", TextView.class);
    target.tv_personal_work = Utils.findRequiredViewAsType(source, R.id.tv_personal_work, "field 'tv_personal_work'", TextView.class);
    target.tv_personal_job = Utils.findRequiredViewAsType(source, R.id.tv_personal_job, "field 'tv_personal_job'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    tvOneView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tv_two' and method 'onClick'");
    target.tv_two = Utils.castView(view, R.id.tv_two, "field 'tv_two'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_personal_age = Utils.findRequiredViewAsType(source, R.id.tv_personal_age, "field 'tv_personal_age'", TextView.class);
    target.tv_personal_edu = Utils.findRequiredViewAsType(source, R.id.tv_personal_edu, "field 'tv_personal_edu'", TextView.class);
    target.tv_personal_money = Utils.findRequiredViewAsType(source, R.id.tv_personal_money, "field 'tv_personal_money'", TextView.class);
    target.tv_personal_addr = Utils.findRequiredViewAsType(source, R.id.tv_personal_addr, "field 'tv_personal_addr'", TextView.class);
    // ll_return has no field in the activity. It is looked up only for its click listener and kept
    // in llReturnView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CVInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.circleImageView = null;
    target.tv_personal_data_name = null;
    target.tv_personal_data_sex = null;
    target.tv_personal_data_birthday = null;
    target.tv_personal_data_telephone = null;
    target.tv_personal_work = null;
    target.tv_personal_job = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_personal_age = null;
    target.tv_personal_edu = null;
    target.tv_personal_money = null;
    target.tv_personal_addr = null;

    // Detaching the listeners stops later clicks from reaching the activity's onClick after
    // unbinding.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
