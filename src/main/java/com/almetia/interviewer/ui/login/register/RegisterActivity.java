/*
 * Runs the registration screen. It collects a phone number, an SMS code and a password typed
 * twice, checks them locally, and hands them to an injected RegisterPresenter, which reports back
 * through the RegisterView methods getSmsCode and getRegister. Requesting a code starts a
 * 60-second countdown that disables the request button until it ends. A tappable agreement line
 * opens web pages, and a check icon toggles checkIndex, which must be 1 before registration is
 * sent. Two eye icons switch each password field between masked and plain text.
 */
package com.almetia.interviewer.ui.login.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.ui.web.UserArgmentWebViewActivity;
import com.almetia.interviewer.utils.KeyboardUtils;
import com.almetia.interviewer.utils.StringUtils;
import com.almetia.interviewer.utils.ToastUtil;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView {
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_password1)
    LinearLayout ll_password1;
    @BindView(R.id.ll_password2)
    LinearLayout ll_password2;

    @BindView(R.id.iv_login_look1)
    ImageView iv_login_look1;
    @BindView(R.id.iv_login_look2)
    ImageView iv_login_look2;
    //获取验证码
    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;
    //用户协议
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.et_password1)
    EditText et_password1;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;

    private int checkIndex = 0;//0 未同意   1 已同意
    @BindView(R.id.img_check)
    ImageView img_check;
    /**
     * Track whether each password field is currently shown as plain text. onClick flips a flag and
     * the matching eye icon together, and both start false to match the masked fields.
     */
    private boolean isShowPassword1 = false;
    private boolean isShowPassword2 = false;
    /**
     * Filled by the activity component's inject call in onCreate. The field is not private, so
     * RegisterActivity_MembersInjector can assign it directly.
     */
    @Inject
    RegisterPresenter registerPresenter;

    /**
     * Hold the trimmed values from the last register tap. They are set only in onClick, and only
     * as far as validation got before it returned.
     */
    private String phone, code, pwd1, pwd2;
    /**
     * Holds the most recent countdown so onDestroy can stop it. It stays null until a code request
     * succeeds.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the annotated views.
        setContentView(R.layout.activity_register);
        // Injection runs before attachView, so registerPresenter is not null when it is first
        // used.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Attach before any click can reach the presenter, because its request methods call the
        // view at once.
        registerPresenter.attachView(this);
        userAgreement();

        // Each input row gets the highlighted background and the soft keyboard while its field has
        // focus.
        setOnFocusChangeView(et_phone,ll_phone);
        setOnFocusChangeView(et_code,ll_code);
        setOnFocusChangeView(et_password1,ll_password1);
        setOnFocusChangeView(et_password2,ll_password2);

    }

    /**
     * Swaps the row's background between the focused and plain drawables as focus enters or leaves
     * the field, and shows or hides the soft keyboard to match.
     */
    private void setOnFocusChangeView(EditText editText,LinearLayout linearLayout){
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){//获得焦点
                linearLayout.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(editText,this);
            }else {//失去焦点
                linearLayout.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(editText,this);
            }
        });
    }
    /**
     * Builds the agreement sentence with two clickable ranges, each opening
     * UserArgmentWebViewActivity with a different url extra.
     */
    private void userAgreement() {
        String agreementString = "登录即表示同意《青禾网用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(agreementString);
        // The range 7 to 16 covers the first bracketed title, the user agreement. The sentence has
        // 23 characters, that title's opening bracket is at index 7 and its closing bracket at 15,
        // and the end index is exclusive.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, UserArgmentWebViewActivity.class);
                intent.putExtra("url",UserArgmentWebViewActivity.userAgreenment);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the range in the blue color with no underline or shadow, instead of the
                // default link style.
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 7, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The range 17 to 23 covers the second bracketed title, the privacy policy, from its
        // opening bracket to the last character of the sentence.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, UserArgmentWebViewActivity.class);
                intent.putExtra("url",UserArgmentWebViewActivity.conceal);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops the tapped range from showing a colored background after a
        // click.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan onClick methods.
        // Without it the two ranges would not respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    @Override
    public void getSmsCode(SmsCodeResult codeResult) {
        if (1 == codeResult.getCode()) {
            //开启倒计时
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();

        } else {
            ToastUtil.getInstance(this, codeResult.getMsg()).show();
        }
    }

    @Override
    public void getRegister(BaseResult baseResult) {
        if (1 == baseResult.getCode()) {
            ToastUtil.getInstance(this, "注册成功！").show();
            finish();
        } else {
            ToastUtil.getInstance(this, baseResult.getMsg()).show();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_register,
            R.id.iv_login_look1, R.id.iv_login_look2,
            R.id.img_check,
            R.id.tv_login_validation_code})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_register) {
            // Checks run in order and stop at the first failure: phone format, non-empty code,
            // non-empty first password, password rule, non-empty confirmation, matching passwords,
            // then the agreement box.
            phone = et_phone.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance(this, "请先输入验证码").show();
                return;
            }
            // Passwords are trimmed before comparing and sending, so " abc1" and "abc1" count as
            // equal.
            pwd1 = et_password1.getText().toString().trim();
            if (TextUtils.isEmpty(pwd1)) {
                ToastUtil.getInstance(this, "请设置登录密码").show();
                return;
            }
            boolean password = StringUtils.isPassword(this, pwd1);
            // No toast is shown here when the rule fails; the method only returns.
            if (!password) {
                return;
            }
            pwd2 = et_password2.getText().toString().trim();
            if (TextUtils.isEmpty(pwd2)) {
                ToastUtil.getInstance(this, "请确认登录密码").show();
                return;
            }
            if (!pwd1.equals(pwd2)) {
                ToastUtil.getInstance(this, "两次输入密码不一致").show();
                return;
            }
            // The agreement check comes last, so this message and the keyboard hiding occur only
            // once every field is valid.
            if (0 == checkIndex) {
                ToastUtil.getInstance(this, "请认真阅读并勾选《青禾网用户协议》和《隐私政策》后登陆").show();
                KeyboardUtils.hideSoftKeyboard(et_phone, this);
                return;
            }
            // The presenter takes the arguments as phone, password, code, which is not the order
            // of the form.
            registerPresenter.getRegister(phone, pwd1, code);
        } else if (view.getId() == R.id.img_check) {
            // Flips between 0 and 1 and swaps the check icon to match the new value.
            if (0 == checkIndex) {
                checkIndex = 1;
            } else {
                checkIndex = 0;
            }
            img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
        } else if (view.getId() == R.id.tv_login_validation_code) {
            // A local variable is used, so requesting a code leaves the phone field from the last
            // register attempt unchanged.
            String phone = et_phone.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            // The countdown does not start here. It starts only when the result comes back with
            // code 1.
            registerPresenter.getSmsCode(phone, 1);
        } else if (view.getId() == R.id.iv_login_look1) {
            // Switching the transformation method toggles between masked dots and plain text, and
            // the icon changes to match.
            if (isShowPassword1) {
                isShowPassword1 = false;
                iv_login_look1.setImageResource(R.mipmap.ic_pwd_close);
                et_password1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                isShowPassword1 = true;
                iv_login_look1.setImageResource(R.mipmap.ic_pwd_open);
                et_password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text after the display change.
            String passwordString = et_password1.getText().toString();
            if (!TextUtils.isEmpty(passwordString)) {
                et_password1.setSelection(passwordString.length());
            }
        } else if (view.getId() == R.id.iv_login_look2) {
            if (isShowPassword2) {
                isShowPassword2 = false;
                iv_login_look2.setImageResource(R.mipmap.ic_pwd_close);
                et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                isShowPassword2 = true;
                iv_login_look2.setImageResource(R.mipmap.ic_pwd_open);
                et_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Same cursor step as for the first field.
            String passwordString = et_password2.getText().toString();
            if (!TextUtils.isEmpty(passwordString)) {
                et_password2.setSelection(passwordString.length());
            }
        }
    }

    /**
     * Starts a 60-second countdown that ticks once a second. While it runs, the code button is
     * disabled and shows the seconds left by whole division; for example, 42500 ms left shows 42.
     */
    private void settimer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
                tv_login_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_6));

            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is enabled again and gets its original label
                // and color back.
                tv_login_validation_code.setEnabled(true);
                tv_login_validation_code.setText("获取验证码");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onFinish runs first to restore the button, then cancel stops any further ticks. The null
        // check covers screens where no code was ever requested.
        if (null != timer) {
            timer.onFinish();
            timer.cancel();
        }
    }
}
