/*
 * Login screen that signs a user in with a phone number plus either a password or an SMS code,
 * reusing one input field for both. Clicks are checked here and passed to the injected presenter,
 * which answers through getSmsCode and loginResult. A successful login writes the account's token,
 * role and profile fields to SPUtils preferences, opens MainActivity and finishes. Views must be
 * bound and the presenter attached before initView runs. The resend countdown started after a code
 * request is reset whenever the mode changes or a login answer arrives, and login is refused until
 * the agreement checkbox is ticked.
 */
package com.almetia.interviewer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.ui.login.forget_password.ForgetPasswordActivity;
import com.almetia.interviewer.ui.login.register.RegisterActivity;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.web.UserArgmentWebViewActivity;
import com.almetia.interviewer.utils.KeyboardUtils;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.StringUtils;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;

import javax.inject.Inject;

/**
 * Implements LoginView so the presenter can report code requests and login answers back to this
 * activity.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.tv_release)
    TextView tv_release;
    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.ll_test)
    LinearLayout ll_test;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.iv_login_look)
    ImageView iv_login_look;

    @BindView(R.id.tv_login_register)
    TextView tv_login_register;

    @BindView(R.id.et_login_user)
    EditText et_login_user;

    @BindView(R.id.et_login_password)
    EditText et_login_password;

    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;

    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;

    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;

    //登录密码登录
    @BindView(R.id.tv_pwd_login)
    TextView tv_pwd_login;
    @BindView(R.id.v_pwd_login)
    View v_pwd_login;

    //验证码登录
    @BindView(R.id.tv_code_login)
    TextView tv_code_login;
    @BindView(R.id.v_code_login)
    View v_code_login;


    // 标识密码登录
    private boolean isPasswordLogin = true;
    /**
     * True while the second field shows plain text; isShowPassword(boolean) flips it on each
     * eye-icon click.
     */
    private boolean isShowPassword = false;
    /**
     * Phone number read from the account field on each login attempt; the code-request branch uses
     * a local variable of the same name instead.
     */
    private String phone;
    /**
     * Resend countdown, created anew by settimer after each successful code request and null until
     * the first one.
     */
    private CountDownTimer timer;

    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;


    @BindView(R.id.img_check)
    ImageView img_check;
    /**
     * Agreement checkbox state, toggled between 0 and 1 by img_check; both login branches stop
     * before calling the presenter while it is 0.
     */
    private int checkIndex = 0;// 0 未勾选  1勾选


    @BindView(R.id.img_tag)
    ImageView img_tag;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    private int tesrtType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The activity component must exist before it is fetched for injection, and injection must
        // come before attachView, or loginPresenter would still be null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Views are bound only from here on, so nothing above may touch a bound field.
        ButterKnife.bind(this);
        loginPresenter.attachView(this);
        initView(isPasswordLogin);

        // Highlights the row and opens the keyboard while the account field has focus, and
        // restores the plain background and hides the keyboard when focus leaves.
        et_login_user.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_user, this);
            } else {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_user, this);
            }
        });

        et_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_password, this);
            } else {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_password, this);
            }
        });


        userAgreement();
        initView(isPasswordLogin);
        // Prefills the account field with the saved phone and puts the cursor at its end; an empty
        // stored value leaves the field as it is.
        String phone = SPUtils.getString(this, "user_phone", "");
        if (!TextUtils.isEmpty(phone)) {
            et_login_user.setText(phone);
            et_login_user.setSelection(phone.length());
        }

        setTestView();

    }

    /**
     * Called from onCreate to hide the test panel and the tag text.
     */
    private void setTestView() {
        ll_test.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
    }

    /**
     * Reconfigures the shared second field and tab styling for the chosen mode: true gives a
     * masked password input of up to 16 characters with the eye icon and forgot-password link,
     * false gives a numeric code input of up to 6 digits with the send-code button. The field is
     * cleared either way, so text typed in one mode never carries into the other.
     */
    private void initView(boolean isFlag) {
        if (isFlag) {
            tv_pwd_login.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            v_pwd_login.setVisibility(View.VISIBLE);

            tv_code_login.setTextColor(getResources().getColor(R.color.color_9));
            v_code_login.setVisibility(View.GONE);

            iv_login_look.setVisibility(View.VISIBLE);
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            et_login_password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_login_password.setHint("请输入密码");
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.VISIBLE);
            tv_login_validation_code.setVisibility(View.GONE);
            // Calling onFinish by hand resets the send-code button at once, since
            // CountDownTimer.cancel does not invoke onFinish itself.
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
            et_login_user.setHint("请输入账号");
            img_tag.setImageResource(R.mipmap.ic_login2);
        } else {
            img_tag.setImageResource(R.mipmap.ic_login3);
            tv_pwd_login.setTextColor(getResources().getColor(R.color.color_9));
            v_pwd_login.setVisibility(View.GONE);
            tv_code_login.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            v_code_login.setVisibility(View.VISIBLE);
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            et_login_password.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_login_password.setHint("请输入验证码");
            iv_login_look.setVisibility(View.GONE);
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.GONE);
            tv_login_validation_code.setVisibility(View.VISIBLE);
            et_login_user.setHint("请输入手机号码");
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        }
        // Clears the stored token on every mode change and on each onCreate; loginOk writes a new
        // one only after a successful login.
        SPUtils.putString(this, "token", "");
    }


    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Code 1 means the request succeeded and starts the 60-second resend countdown; any other
        // code just shows the server message.
        if (smsCodeResult.getCode() == 1) {
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, smsCodeResult.getMsg()).show();
        }
    }

    /**
     * Holds the successful result so loginOk can read it after loginResult stores it.
     */
    LoginResult loginResult;
    int type_id ;
    String serverPushToken,ymPushToken;

    /**
     * Handles the reply for both login modes. The countdown is reset and the keyboard hidden
     * whatever the outcome; only code 1 saves role data and moves on, otherwise the server message
     * is shown.
     */
    @Override
    public void loginResult(LoginResult loginResult) {
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        KeyboardUtils.hideSoftKeyboard(et_login_password, this);
        if (loginResult.getCode() == 1) {
            this.loginResult = loginResult;
            // Role-level accid and token are saved under their own keys, separate from the session
            // token written in loginOk.
            SPUtils.putString(this, "accid", this.loginResult.getData().getRole_info().getAccid());
            SPUtils.putString(this, "mi_token", this.loginResult.getData().getRole_info().getToken());

            //设置登录账号的权限
            BaseApplication.get().permission=loginResult.getData().getRole_info().getPermission();
            SPUtils.putString(this, "user_permission",loginResult.getData().getRole_info().getPermission());

            serverPushToken=loginResult.getData().getRole_info().getDevice();
            ymPushToken=SPUtils.getString(this, "ym_push_token", "");
            // A null or empty device value is saved as an empty string, so the key is always
            // written after a successful login.
            if(!TextUtils.isEmpty(serverPushToken)){
                SPUtils.putString(LoginActivity.this, "server_push_token",serverPushToken);
            }else {
                SPUtils.putString(LoginActivity.this, "server_push_token","");
            }

            type_id = loginResult.getData().getType_id();
            if (type_id == 3) {
                SPUtils.putString(this, "name", loginResult.getData().getRole_info().getName());
            }
            SPUtils.putString(this, "name", loginResult.getData().getRole_info().getName());
            SPUtils.putString(this, "phone", loginResult.getData().getRole_info().getPhone());


            loginOk();
        } else {
            showMessage(loginResult.getMsg());
        }
    }

    /**
     * Saves the session fields, turning notice, status and user_id into strings by concatenation,
     * then opens MainActivity and finishes so back navigation does not return here.
     */
    private void loginOk() {
        SPUtils.putString(this, "notice", loginResult.getData().getNotice() + "");
        SPUtils.putString(this, "token", loginResult.getData().getToken());
        SPUtils.putString(this, "status", loginResult.getData().getRole_info().getIs_certification() + "");
        SPUtils.putString(this, "phone", loginResult.getData().getRole_info().getPhone());
        SPUtils.putInt(this, "type_id", loginResult.getData().getType_id());
        SPUtils.putInt(this, "area", loginResult.getData().getRole_info().getArea());
        SPUtils.putString(this,"user_id", loginResult.getData().getId() + "");
        UIUtils.intentActivity(MainActivity.class, null, this);
        finish();
    }

    /**
     * One handler for every bound click, branching on the view id.
     */
    @OnClick({R.id.tv_login_register, R.id.tv_login, R.id.tv_login_forget_password,
            R.id.ll_code_login, R.id.ll_pwd_login, R.id.tv_login_validation_code, R.id.iv_login_look,
            R.id.img_check,R.id.ll_login_password, R.id.ll_login_user})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login_register) {
            UIUtils.intentActivity(RegisterActivity.class, null, this);
        } else if (v.getId() == R.id.tv_login) {
            // Both modes need a valid phone number before anything else is checked.
            phone = et_login_user.getText().toString().trim();
            boolean is_phone = StringUtils.isPhone(this, phone);
            if (!is_phone) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            String password = et_login_password.getText().toString().trim();
            if (isPasswordLogin) {
                // A rejected password returns here without a toast from this method.
                if (!StringUtils.isPassword(this, password)) {
                    return;
                }
                // The agreement check runs after input validation in both branches, so input
                // errors are reported first.
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《村头宝用户协议》和《隐私政策》后登陆").show();
                    KeyboardUtils.hideSoftKeyboard(et_login_user, this);
                    return;
                }
                loginPresenter.login(phone, password);
            } else {
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.getInstance(this, "请先输入验证码").show();
                    return;
                }
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《村头宝用户协议》和《隐私政策》后登陆").show();
                    KeyboardUtils.hideSoftKeyboard(et_login_user, this);
                    return;
                }
                loginPresenter.loginCode(phone, password);
            }
        } else if (v.getId() == R.id.tv_login_forget_password) {
            UIUtils.intentActivity(ForgetPasswordActivity.class, null, this);
        } else if (v.getId() == R.id.ll_login_user) {
            // Tapping anywhere on the row moves focus into the field, which fires its focus
            // listener to highlight the row and open the keyboard.
            et_login_user.setEnabled(true);
            et_login_user.setFocusable(true);
            et_login_user.setFocusableInTouchMode(true);
            et_login_user.requestFocus();
        } else if (v.getId() == R.id.ll_login_password) {
            et_login_password.setEnabled(true);
            et_login_password.setFocusable(true);
            et_login_password.setFocusableInTouchMode(true);
            et_login_password.requestFocus();
        } else if (v.getId() == R.id.tv_login_validation_code) {
            // Asks for a code only when the number is valid; the countdown starts later, in
            // getSmsCode, and only on a successful reply.
            String phone = et_login_user.getText().toString().trim();
            boolean is_phone = StringUtils.isPhone(this, phone);
            if (!is_phone) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            loginPresenter.getSmsCode(phone, 2);
        } else if (v.getId() == R.id.iv_login_look) {
            // Passes the current state, so the call moves the field to the opposite state.
            isShowPassword(isShowPassword);
        } else if (v.getId() == R.id.img_check) {
            if (checkIndex == 0) {
                checkIndex = 1;
            } else {
                checkIndex = 0;
            }
            // Swaps the checkbox image to match the new state.
            img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
        } else if (v.getId() == R.id.ll_pwd_login) {
            // Switching tabs rebuilds the field through initView, which clears it and stops any
            // running countdown.
            isPasswordLogin = true;
            initView(isPasswordLogin);
        } else if (v.getId() == R.id.ll_code_login) {
            isPasswordLogin = false;
            initView(isPasswordLogin);
        }
    }




    /**
     * Makes the two bracketed titles in the agreement sentence clickable, each opening
     * UserArgmentWebViewActivity with its own url constant.
     */
    private void userAgreement() {
        String string = "登录即表示同意《村头宝用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(string);
        // The first title runs from the first opening bracket through its closing bracket; adding
        // 1 makes the exclusive end index include that bracket.
        int cunhei_start = string.indexOf("《");
        int cunhei_end = string.indexOf("》") + 1;

        ClickableSpan cunheiProtocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转用户协议
                Intent intent = new Intent(LoginActivity.this, UserArgmentWebViewActivity.class);
                intent.putExtra("url", UserArgmentWebViewActivity.userAgreenment);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the title in the link color without the default underline or shadow.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        spannableString.setSpan(cunheiProtocol, cunhei_start, cunhei_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Searching from cunhei_end skips the first title, so these indexes land on the second
        // one.
        int yinsi_start = string.indexOf("《", cunhei_end);
        int yinsi_end = string.indexOf("》", cunhei_end) + 1;

        ClickableSpan yinsiProtocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转隐私协议
                Intent intent = new Intent(LoginActivity.this, UserArgmentWebViewActivity.class);
                intent.putExtra("url", UserArgmentWebViewActivity.conceal);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        spannableString.setSpan(yinsiProtocol, yinsi_start, yinsi_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // ClickableSpans receive clicks.
        tvAgreement.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    /**
     * Takes the current visibility flag and switches to the opposite: true masks the text and
     * shows the closed-eye icon, false shows it plainly with the open-eye icon.
     */
    private void isShowPassword(boolean isFlage) {
        if (isFlage) {
            isShowPassword = false;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_close);
            et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isShowPassword = true;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_open);
            et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of any typed text after the transformation change.
        String phoneStr = et_login_password.getText().toString();
        if (!TextUtils.isEmpty(phoneStr)) {
            et_login_password.setSelection(phoneStr.length());
        }
    }

    // 给一个倒计时实例
    private void settimer() {
        // Runs 60000 ms with a tick every 1000 ms; each tick keeps the button disabled and shows
        // whole seconds left, for example l = 45300 gives 45.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tv_login_validation_code.setEnabled(false);
                String no = l / 1000 + "秒后可重发";
                tv_login_validation_code.setText(no);
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            // 倒计时执行完后执行的方法
            @Override
            public void onFinish() {
                // Re-enables the button and restores its label and color; initView and loginResult
                // also call this directly to end the wait early.
                tv_login_validation_code.setEnabled(true);
                tv_login_validation_code.setText("获取验证码");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

}
