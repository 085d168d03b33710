/*
 * Connects RegisterActivity's annotated fields and click handler to views in its layout, the
 * pairing that ButterKnife.bind in the activity relies on. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the activity. The six clickable views also get
 * a listener that forwards to the activity's single onClick method. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.almetia.interviewer.ui.login.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that to detect a second call.
   */
  private RegisterActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the activity
   * fields are cleared.
   */
  private View lookPassword1Click;
  private View lookPassword2Click;
  private View validationCodeClick;
  private View checkClick;
  private View backClick;
  private View registerClick;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.et_password1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'et_password1'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.ll_password1 = Utils.findRequiredViewAsType(source, R.id.ll_password1, "field 'll_password1'", LinearLayout.class);
    target.ll_password2 = Utils.findRequiredViewAsType(source, R.id.ll_password2, "field 'll_password2'", LinearLayout.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_login_look1, "field 'iv_login_look1' and method 'onClick'");
    target.iv_login_look1 = Utils.castView(view, R.id.iv_login_look1, "field 'iv_login_look1'", ImageView.class);
    lookPassword1Click = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_look2, "field 'iv_login_look2' and method 'onClick'");
    target.iv_login_look2 = Utils.castView(view, R.id.iv_login_look2, "field 'iv_login_look2'", ImageView.class);
    lookPassword2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
    target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
    validationCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    checkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back and tv_register have no field in the activity, so they are looked up only to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    registerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.et_password1 = null;
    target.et_password2 = null;
    target.ll_password1 = null;
    target.ll_password2 = null;
    target.iv_login_look1 = null;
    target.iv_login_look2 = null;
    target.tv_login_validation_code = null;
    target.et_phone = null;
    target.et_code = null;
    target.ll_phone = null;
    target.ll_code = null;
    target.tvAgreement = null;
    target.img_check = null;

    // Removing the listeners breaks the link from each view back to the activity.
    lookPassword1Click.setOnClickListener(null);
    lookPassword1Click = null;
    lookPassword2Click.setOnClickListener(null);
    lookPassword2Click = null;
    validationCodeClick.setOnClickListener(null);
    validationCodeClick = null;
    checkClick.setOnClickListener(null);
    checkClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    registerClick.setOnClickListener(null);
    registerClick = null;
  }
}
