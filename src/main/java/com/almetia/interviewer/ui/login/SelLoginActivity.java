/*
 * Screen where the user picks WeChat or password login, and both choices are gated by an agreement
 * checkbox whose state is kept in checkIndex. A WeChat tap sends an authorization request through
 * the SDK. The authorization arrives as an EventBus message, which wxBandEvent passes to
 * WxLoginPresenter, and the presenter answers through getWxLoginResult. That result either opens
 * BandPhoneActivity with the returned hash or goes on to nextLogin. isGet keeps a second request
 * from starting until getWxLoginResult runs.
 */
package com.almetia.interviewer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LoginBaseActivity;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.utils.UmInitUtils;
import com.netease.nim.uikit.common.util.status_bar.Eyes;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 选择登录方式
 */
public class SelLoginActivity extends LoginBaseActivity implements WxLoginView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.img_check)
    ImageView img_check;
    /**
     * Agreement checkbox state: 1 means checked and both login buttons proceed, 0 means they only
     * show a reminder toast.
     */
    private int checkIndex = 0;
    /**
     * Read from the "isSel" intent extra; when true the checkbox starts out checked.
     */
    private boolean isSel = false;
    /**
     * True from the moment a code is sent to the presenter until getWxLoginResult runs; wx_login
     * events arriving in between are ignored.
     */
    private boolean isGet = false;
    /**
     * Last code received from the wx_login event; here it is only written to a log line.
     */
    private String opend_id;

    @Inject
    WxLoginPresenter wxLoginPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_login);
        setToolBar(R.layout.include_top_white);
        Eyes.transparencyBarAndBlackText(this);
        // The component must be created and injected before attachView below, because
        // wxLoginPresenter stays null until inject runs.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Binding must come before tv_page_name and img_check are used further down in this
        // method.
        ButterKnife.bind(this);
        // Registration lets wxBandEvent receive the authorization message; onDestroy undoes it.
        EventBus.getDefault().register(this);
        UmInitUtils.umShareInit(getApplicationContext());

        wxLoginPresenter.attachView(this);
        isSel = getIntent().getBooleanExtra("isSel", false);

        tv_page_name.setText("登录");
        userAgreement(tvAgreement);

        if (isSel) {
            checkIndex = 1;
            img_check.setImageResource(R.mipmap.icon_login_selet);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share API so it can handle the results of
        // activities it started.
        UMShareAPI.get(SelLoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ll_return, R.id.img_check, R.id.tvWx, R.id.tvPwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return: {
                finish();
            }
            break;

            case R.id.img_check: {
                // Flips 0 to 1 or 1 to 0, then swaps the icon to match the new state.
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
            }
            break;

            case R.id.tvWx: { // 微信登录
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                } else {
                    bandWx();
                }
            }
            break;

            case R.id.tvPwd: { // 密码登录
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelLogin", true);
                    UIUtils.intentActivity(LoginActivity.class, bundle, this);
                    // Closing here means the back stack skips this screen; the finish override
                    // below adds the slide animation.
                    finish();
                }
            }
            break;
        }
    }

    @Override
    public void getWxLoginResult(LoginResult loginResult) {
        // Code 1 counts as success; any other code hides the dialog and shows the server's
        // message.
        if (loginResult.getCode() == 1) {
            // A non-empty wechat_hash is passed on as "bandId" to BandPhoneActivity, and this
            // branch hides the dialog before leaving.
            if (!TextUtils.isEmpty(loginResult.getData().getWechat_hash())) {
                hideProgressDialog();
                showMessage("授权成功");
                RDZLog.i("微信绑定成功code_id:" + opend_id);
                Bundle bundle = new Bundle();
                bundle.putString("bandId", loginResult.getData().getWechat_hash());;
                UIUtils.intentActivity(BandPhoneActivity.class, bundle, this);
            } else {
                //微信已绑定，直接进入
                nextLogin(loginResult);
            }
        } else {
            hideProgressDialog();
            showMessage(loginResult.getMsg());
        }
        // Cleared after either branch, so the next wx_login event can start a new request.
        isGet = false;
    }

    /**
     * 微信授权成功后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage messageEvent) {
        // Only events tagged "wx_login" that carry a non-empty code can start a request; any other
        // EventMessage, whatever its tag, hides the progress dialog.
        if (!TextUtils.isEmpty(messageEvent.Tagname) && messageEvent.Tagname.equals("wx_login") && !TextUtils.isEmpty(messageEvent.one)) {
            if (!isGet) {
                showProgressDialog();
                isGet = true;
                opend_id = messageEvent.one;
                wxLoginPresenter.getWxLoginData(messageEvent.one);
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * 微信授权
     */
    private void bandWx() {
        // Asks WeChat for userinfo-scope authorization; the code comes back as the wx_login event
        // handled in wxBandEvent.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.iwxapi.sendReq(req);
    }

    @Override
    public void getBandPhone(LoginResult loginResult) {

    }

    @Override
    public void getSmsCode(BaseResult baseResult) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, from the back arrow or after opening password login, plays the
        // slide-right/slide-left transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
