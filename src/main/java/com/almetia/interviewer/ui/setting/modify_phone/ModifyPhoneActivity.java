/*
 * Lets the user change the account phone number: the user types a new number, asks for an SMS
 * code, then submits the number and the code. Each click is checked on the device first and then
 * handed to the injected ModifyPhonePresenter, which answers through getSmsCode or
 * getModifyPhoneResult on this view. A code reply starts a 60-second countdown on the resend
 * button. A successful change stores the number under the key "phone" with SPUtils and closes the
 * screen half a second later. The presenter is attached in onCreate before any click can reach it,
 * and detached in onDestroy.
 */
package com.almetia.interviewer.ui.setting.modify_phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.StringUtils;

import javax.inject.Inject;

public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneView {

    @Inject
    ModifyPhonePresenter modifyPhonePresenter;
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.et_modify_phone_code)
    EditText et_modify_phone_code;
    @BindView(R.id.tv_modify_validation_code)
    TextView tv_modify_validation_code;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    private CountDownTimer timer;
    /**
     * Set only when a change is submitted, so getModifyPhoneResult stores the number that was
     * actually sent, even if the text box is edited while the request is running.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        setToolBar(R.layout.include_top_white_with_right_text);
        // The component has to exist before inject, which fills modifyPhonePresenter. attachView
        // must follow, because the presenter uses its view without a null check when a request
        // starts.
        BaseApplication.get().createActivityComponent(this);//创建
        BaseApplication.get().getActivityComponent().inject(this);
        modifyPhonePresenter.attachView(this);//绑定View
        // Binding after setContentView lets the views be found. initView runs after it because it
        // writes to tv_page_name.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("修改手机");
    }

    @OnClick({R.id.ll_return, R.id.tv_one, R.id.tv_modify_validation_code})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // Kept in the field rather than a local so the success callback can save this exact
            // value.
            phone = et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                showMessage("请输入正确的手机号");
                return;
            }
            String code = et_modify_phone_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage("请先输入验证码");
                return;
            }
            modifyPhonePresenter.modifyPhone(phone, code);
        } else if (view.getId() == R.id.tv_modify_validation_code) {
            // The code request reads the number on its own and does not touch the phone field, so
            // only a submitted change updates it.
            String phonenumber = et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this, phonenumber)) {
                showMessage("请输入正确的手机号");
                return;
            }
            modifyPhonePresenter.getSmsCode(phonenumber);
        }
    }

    /**
     * Counts down 60000 ms, ticking every 1000 ms, and keeps the button disabled meanwhile. For
     * example, with 59400 ms left, 59400 / 1000 shows 59 because long division truncates. onFinish
     * re-enables the button and restores its label and colour.
     */
    private void settimer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_modify_validation_code.setEnabled(false);
                tv_modify_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_modify_validation_code.setEnabled(true);
                tv_modify_validation_code.setText("获取验证码");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // The countdown starts for every reply that arrives here, whatever its code.
        settimer();
        // Code 1 is success, -2 opens DialogUtils.showTokenAccess, and any other code shows the
        // server's message.
        if (smsCodeResult.getCode() == 1) {
            showMessage("获取验证码成功");
        } else if (smsCodeResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage("获取验证码失败" + smsCodeResult.getMsg());
        }
    }

    @Override
    public void getModifyPhoneResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("修改手机成功");
            // Saves the submitted number locally only after the server reports code 1.
            SPUtils.putString(this, "phone", phone);
            // finish runs 500 ms later, so the success message is posted before the screen goes
            // away.
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage("修改手机失败：" + baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the presenter's view is null, so replies that arrive late are dropped instead
        // of reaching a destroyed screen.
        modifyPhonePresenter.detachView();
    }
}
