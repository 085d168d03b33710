/*
 * Connects the activity's views and clicks. The constructor looks up each view by id in the source
 * view (the window's decor view in the one-argument form), assigns four fields and routes clicks
 * on the code button, the return area and tv_one to target.onClick through
 * DebouncingOnClickListener. unbind undoes all of this once.
 */
package com.almetia.interviewer.ui.setting.modify_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewValidationCode;

  private View viewReturn;

  private View viewOne;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or the view has the wrong type. The description
    // string names the field in that failure.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code' and method 'onClick'");
    target.tv_modify_validation_code = Utils.castView(view, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code'", TextView.class);
    viewValidationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_modify_phone_code = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_code, "field 'et_modify_phone_code'", EditText.class);
    // ll_return and tv_one only carry click handlers and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_phone_number = null;
    target.tv_modify_validation_code = null;
    target.et_modify_phone_code = null;

    viewValidationCode.setOnClickListener(null);
    viewValidationCode = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
  }
}
