/*
 * Builds the reset form in code, checks it locally, and sends requests through
 * ForgetPasswordPresenter, which reports back through the ForgetPasswordView callbacks. The
 * get-code button checks only the phone before asking for a type-3 SMS. submit checks the phone,
 * the code, the password rules and the repeated password, in that order, and stops at the first
 * failure. A reply code of 1 either starts the resend countdown or closes the screen; any other
 * code shows the server's msg. onDestroy cancels the timer and detaches the presenter.
 */
package com.almetia.interviewer.ui.login.forget_password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageViews;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.utils.StringUtils;

import javax.inject.Inject;

/**
 * Reset a forgotten password: phone, SMS code (60 s resend countdown), new password twice.
 */
public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {

    /**
     * SMS code type sent for a password reset (1 is register, 2 is login).
     */
    private static final int SMS_TYPE = 3;

    @Inject
    ForgetPasswordPresenter forgetPasswordPresenter;

    private EditText et_phone, et_code, et_password1, et_password2;
    private TextView tv_get_code;
    /**
     * Created only after a successful code request, so it may be null, which onDestroy checks.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = PageViews.column(this);
        et_phone = PageViews.input(column, "请输入手机号码", InputType.TYPE_CLASS_PHONE);
        LinearLayout codeRow = new LinearLayout(this);
        column.addView(codeRow);
        et_code = PageViews.input(codeRow, "请输入验证码", InputType.TYPE_CLASS_NUMBER);
        // A width of 0 with weight 1 makes the code field take whatever space the wrap-content
        // get-code button leaves in the row.
        et_code.setLayoutParams(new LinearLayout.LayoutParams(0, PageViews.dp(this, 50), 1f));
        tv_get_code = new TextView(this);
        tv_get_code.setText("获取验证码");
        tv_get_code.setGravity(Gravity.CENTER);
        tv_get_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
        tv_get_code.setPadding(PageViews.dp(this, 16), 0, PageViews.dp(this, 16), 0);
        codeRow.addView(tv_get_code, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, PageViews.dp(this, 50)));
        // A text class combined with the password variation masks the typed characters in both
        // password fields.
        int password = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        et_password1 = PageViews.input(column, "请输入新密码", password);
        et_password2 = PageViews.input(column, "请确认新密码", password);
        // The page is set before setToolBar runs and before the toolbar's views are looked up
        // below.
        setContentView(column);
        setToolBar(R.layout.include_top_white_with_right_text);

        // The component is created for this activity and then injects forgetPasswordPresenter.
        // attachView must follow, because the presenter's request methods use the view without a
        // null check.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        forgetPasswordPresenter.attachView(this);

        ((TextView) findViewById(R.id.tv_page_name)).setText("忘记密码");
        TextView tv_one = findViewById(R.id.tv_one);
        tv_one.setText("确定");
        tv_one.setOnClickListener(v -> submit());
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        tv_get_code.setOnClickListener(v -> {
            String phone = et_phone.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                showMessage("请输入正确的手机号");
                return;
            }
            forgetPasswordPresenter.getSmsCode(phone, SMS_TYPE);
        });
    }

    private void submit() {
        String phone = et_phone.getText().toString().trim();
        if (!StringUtils.isPhone(this, phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请先输入验证码");
            return;
        }
        String pwd1 = et_password1.getText().toString().trim();
        // submit returns here without a message of its own; isPassword receives the context.
        if (!StringUtils.isPassword(this, pwd1)) {
            return;
        }
        // Both fields are trimmed before the comparison, so " abc" and "abc" count as equal.
        if (!pwd1.equals(et_password2.getText().toString().trim())) {
            showMessage("两次输入密码不一致");
            return;
        }
        forgetPasswordPresenter.getForgetPassword(phone, pwd1, code);
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Only code 1 counts as sent. Any other code shows the server's msg and leaves the button
        // enabled.
        if (smsCodeResult.getCode() == 1) {
            showMessage("获取验证码成功");
            // Disabled until onFinish, so no second request can start during the countdown.
            tv_get_code.setEnabled(false);
            // 60000 ms in total with a tick every 1000 ms. onTick receives the remaining
            // milliseconds, and integer division turns, for example, 59800 into "59".
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    tv_get_code.setText(l / 1000 + "秒后可重发");
                }

                @Override
                public void onFinish() {
                    tv_get_code.setEnabled(true);
                    tv_get_code.setText("获取验证码");
                }
            };
            timer.start();
        } else {
            showMessage(smsCodeResult.getMsg());
        }
    }

    @Override
    public void getForgetPassword(BaseResult baseResult) {
        // Code 1 shows the success message and closes this screen; any other code shows the
        // server's msg and keeps the form filled in.
        if (baseResult.getCode() == 1) {
            showMessage("密码修改成功，请重新登录");
            finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        forgetPasswordPresenter.detachView();
        super.onDestroy();
    }
}
