/*
 * Wires a UserInfoActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that all forward to
 * the activity's single onClick. The three clickable views are also held here so that unbind can
 * take their listeners off again. unbind clears every field and listener it set and may run only
 * once, because a second call throws IllegalStateException.
 */
package com.almetia.interviewer.ui.send_cv.cv_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on tv_one; tvTwoView and llReturnView
   * serve the same purpose.
   */
  private View tvOneView;

  private View tvTwoView;

  private View llReturnView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws an exception naming the field if the id is missing from
    // the layout or the view has another type, so a layout change fails here rather than as a
    // later null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'circleImageView'", CircleImageView.class);
    target.tv_personal_data_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_name, "field 'tv_personal_data_name'", TextView.class);
    target.tv_personal_data_sex = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_sex, "field 'tv_personal_data_sex'", TextView.class);
    target.tv_personal_data_birthday = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday'", TextView.class);
    target.tv_personal_data_telephone = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_telephone, "field 'tv_personal_data_telephone'", TextView.class);
    target.tv_personal_work = Utils.findRequiredViewAsType(source, R.id.tv_personal_work, "field 'tv_personal_work'", TextView.class);
    target.tv_personal_job = Utils.findRequiredViewAsType(source, R.id.tv_personal_job, "field 'tv_personal_job'", TextView.class);
    View view;
    // tv_one is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    tvOneView = view;
    // The debouncing listener ignores further clicks in the same burst, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tv_two' and method 'onClick'");
    target.tv_two = Utils.castView(view, R.id.tv_two, "field 'tv_two'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_personal_age = Utils.findRequiredViewAsType(source, R.id.tv_personal_age, "field 'tv_personal_age'", TextView.class);
    target.tv_personal_edu = Utils.findRequiredViewAsType(source, R.id.tv_personal_edu, "field 'tv_personal_edu'", TextView.class);
    target.tv_personal_money = Utils.findRequiredViewAsType(source, R.id.tv_personal_money, "field 'tv_personal_money'", TextView.class);
    target.tv_personal_addr = Utils.findRequiredViewAsType(source, R.id.tv_personal_addr, "field 'tv_personal_addr'", TextView.class);
    // ll_return is bound only for its click, and no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Rejects a second unbind; the local copy lets the fields be cleared after this.target has
    // been nulled.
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

    // Removing the listeners drops the anonymous classes' references to the activity, which the
    // views would otherwise keep.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
