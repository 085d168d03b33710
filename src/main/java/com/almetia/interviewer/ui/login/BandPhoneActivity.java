/*
 * Screen that links a phone number to the id received in the "bandId" extra, using an SMS code.
 * Text watchers keep the bind button enabled only while both the phone and code fields hold text.
 * The agreement checkbox toggles checkIndex, and the bind request goes to WxLoginPresenter only
 * when checkIndex is 1. The presenter answers through the WxLoginView callbacks: a sent code
 * starts a 60-second countdown on the get-code button, and a successful bind hands the result to
 * nextLogin. Pressing back opens SelLoginActivity with isSel set to true.
 */
package com.almetia.interviewer.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LoginBaseActivity;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;
import com.netease.nim.uikit.common.util.status_bar.Eyes;

import javax.inject.Inject;

/*
 *
 * 功能描述:绑定手机号
 */
public class BandPhoneActivity extends LoginBaseActivity implements WxLoginView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.btn_band)
    Button btn_band;
    @Inject
    WxLoginPresenter wxLoginPresenter;
    /**
     * Countdown that blocks another code request. It is null when no countdown exists, and
     * finishTimer cancels it.
     */
    private CountDownTimer timer;
    /**
     * 0 means the agreement is unchecked and 1 means checked; only img_check toggles it.
     */
    private int checkIndex=0;
    private String opend_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_band_wx_phone);
        setToolBar(R.layout.include_top_white);
        Eyes.transparencyBarAndBlackText(this);
        // The component is created and injection runs before attachView, because wxLoginPresenter
        // stays null until it is injected.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Must follow setContentView so that the bound views exist before tv_page_name and the
        // watchers use them.
        ButterKnife.bind(this);
        wxLoginPresenter.attachView(this);
        // Sent together with the phone and the code in getBandPhone; it is null if the extra is
        // missing.
        opend_id=getIntent().getStringExtra("bandId");
        tv_page_name.setText("");
        userAgreement(tvAgreement);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });

    }


    /**
     * Only checks that both fields are non-empty; no format check is done here.
     */
    private void setBtnStatus() {
        String strPhone = etPhone.getText().toString();
        String strCode=etCode.getText().toString();
        if (!TextUtils.isEmpty(strPhone) && !TextUtils.isEmpty(strCode)) {
            btn_band.setEnabled(true);
        } else {
            btn_band.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_band, R.id.ll_return, R.id.tvGetCode,R.id.img_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_band:
                // With the agreement unchecked, a toast is shown and no request is made.
                if (checkIndex==0){
                    ToastUtil.getInstance(this,"请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                }else {
                    wxLoginPresenter.getBandPhone(opend_id,etPhone.getText().toString(),etCode.getText().toString());
                }
                break;

            case R.id.ll_return:
                onBackPressed();
                break;
            case R.id.tvGetCode:
                // A code is requested only when the phone field is non-empty.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("请输入手机号!");
                    return;
                }
                wxLoginPresenter.getWxSmsCode(etPhone.getText().toString(), 2);
                break;
            case R.id.img_check:
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                // The image follows the new checkIndex value.
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSmsCode(BaseResult result) {
        // A code of 1 counts as success; any other code shows the result's message instead.
        if(result.getCode()==1){
            showMessage("验证码发送成功！");
            startTimer();
        }else {
            showMessage(result.getMsg());
        }

    }

    @Override
    public void getWxLoginResult(LoginResult result) {

    }

    @Override
    public void getBandPhone(LoginResult result) {
        // Only a result code of 1 continues to nextLogin; any other code shows the result's
        // message.
        if (result.getCode()==1){
            nextLogin(result);
        }else {
            showMessage(result.getMsg());
        }
    }

    private void startTimer(){
        // Runs 60000 ms and ticks every 1000 ms. Each tick keeps the button disabled and shows the
        // whole seconds left by integer division, so 42300 ms shows "42s". onFinish enables the
        // button again.
        timer = new CountDownTimer(1000 * 60, 1000) {

            public void onTick(long millisUntilFinished) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            public void onFinish() {
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
            }

        };
        timer.start();
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer and restores the button as
     * onFinish would.
     */
    private void finishTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
            tvGetCode.setText("重新获取");
            tvGetCode.setEnabled(true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating views of a destroyed screen.
        finishTimer();
    }
    @Override
    public void onBackPressed() {
        toSelLogin();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.onBackPressed();
    }
    private void toSelLogin(){
        Bundle bundle=new Bundle();
        bundle.putBoolean("isSel",true);
        UIUtils.intentActivity(SelLoginActivity.class,bundle,this);
    }

}
