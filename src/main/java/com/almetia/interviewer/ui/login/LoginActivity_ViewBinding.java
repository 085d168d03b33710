/*
 * Looks up the login screen's views under a source view, stores them in LoginActivity's fields,
 * and routes clicks on ten views through one debouncing listener to LoginActivity.onClick. The
 * constructor fills the fields and installs the listeners, and unbind reverses both; unbind may
 * run only once, after which the target and the click list are null. Each lookup is required: a
 * missing id or a wrong view type makes the Butterknife Utils call throw with the quoted field
 * description, so the layout and the activity's fields must change together.
 */
package com.almetia.interviewer.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

/**
 * Binds the views of LoginActivity; every clickable view sends its click to target.onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and treats that null as its "already unbound"
   * marker.
   */
  private LoginActivity target;

  /**
   * Views that received the shared click listener, kept so unbind can remove the listener from
   * exactly these views.
   */
  private View[] clickViews;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window
    // content; the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // A single listener instance serves every clickable view, so the debouncing base class drops a
    // click that follows another one too quickly, even when it is on a different view.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.ll_test = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'll_test'", LinearLayout.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    // Reused holder for views that are both fields and click targets: findRequiredView first
    // fetches a plain View, then castView checks its type, so an error message can name both the
    // field and the onClick method.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_login_look, "field 'iv_login_look' and method 'onClick'");
    target.iv_login_look = Utils.castView(view, R.id.iv_login_look, "field 'iv_login_look'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tv_login_register' and method 'onClick'");
    target.tv_login_register = Utils.castView(view, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
    target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'et_login_user'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_login_user, "field 'll_login_user' and method 'onClick'");
    target.ll_login_user = Utils.castView(view, R.id.ll_login_user, "field 'll_login_user'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'll_login_password' and method 'onClick'");
    target.ll_login_password = Utils.castView(view, R.id.ll_login_password, "field 'll_login_password'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
    target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
    target.tv_pwd_login = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tv_pwd_login'", TextView.class);
    target.v_pwd_login = Utils.findRequiredView(source, R.id.v_pwd_login, "field 'v_pwd_login'");
    target.tv_code_login = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    target.v_code_login = Utils.findRequiredView(source, R.id.v_code_login, "field 'v_code_login'");
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password' and method 'onClick'");
    target.tv_login_forget_password = Utils.castView(view, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    target.img_tag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'img_tag'", ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);

    // tv_login, ll_code_login and ll_pwd_login are looked up here only for their clicks and have
    // no field; the other seven entries were bound to fields above and must be non-null at this
    // point.
    clickViews = new View[] {
        target.tv_login_register,
        Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'"),
        target.tv_login_forget_password,
        Utils.findRequiredView(source, R.id.ll_code_login, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_pwd_login, "method 'onClick'"),
        target.tv_login_validation_code, target.iv_login_look, target.img_check,
        target.ll_login_password, target.ll_login_user};
    for (View v : clickViews) {
      v.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of LoginActivity reads null, so activity code that runs after
    // unbind must not use them.
    target.tv_release = null;
    target.tvAgreement = null;
    target.ll_test = null;
    target.tv_test = null;
    target.iv_login_look = null;
    target.tv_login_register = null;
    target.et_login_user = null;
    target.et_login_password = null;
    target.ll_login_user = null;
    target.ll_login_password = null;
    target.tv_login_validation_code = null;
    target.tv_pwd_login = null;
    target.v_pwd_login = null;
    target.tv_code_login = null;
    target.v_code_login = null;
    target.tv_login_forget_password = null;
    target.img_check = null;
    target.img_tag = null;
    target.tv_tag = null;

    // The listener is removed from each stored view, including the three that have no field,
    // before the array is released.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
