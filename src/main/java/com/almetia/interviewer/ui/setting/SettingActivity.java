/*
 * Builds the settings page in code as one column of rows, wires each row to another screen or a
 * presenter call, then injects and attaches LoginOutPresenter. Cancelling the account and logging
 * out go through a two-button confirmation first. Replies come back through getLoginOutResult,
 * which ends the session on success, and getNoticeResult, which flips the stored notice flag only
 * after the server accepts.
 */
package com.almetia.interviewer.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageViews;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.setting.about_ous.AboutOusActivity;
import com.almetia.interviewer.ui.setting.loginout.LoginOutPresenter;
import com.almetia.interviewer.ui.setting.loginout.LoginOutView;
import com.almetia.interviewer.ui.setting.modify_password.ModifyPasswordActivity;
import com.almetia.interviewer.ui.setting.modify_phone.ModifyPhoneActivity;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.UIUtils;

import javax.inject.Inject;

/**
 * Settings: account screens, the push-notice switch, cancelling the account and logging out.
 */
public class SettingActivity extends BaseActivity implements LoginOutView {

    @Inject
    LoginOutPresenter loginOutPresenter;

    /**
     * Created in onCreate and set again in getNoticeResult, so it shows the state the server has
     * confirmed.
     */
    private Switch switch_notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = PageViews.column(this);
        PageViews.row(column, "修改密码").setOnClickListener(v -> UIUtils.intentActivity(ModifyPasswordActivity.class, null, this));
        PageViews.row(column, "修改手机号").setOnClickListener(v -> UIUtils.intentActivity(ModifyPhoneActivity.class, null, this));
        PageViews.row(column, "关于我们").setOnClickListener(v -> UIUtils.intentActivity(AboutOusActivity.class, null, this));
        LinearLayout noticeLine = new LinearLayout(this);
        noticeLine.setGravity(Gravity.CENTER_VERTICAL);
        noticeLine.setPadding(0, 0, PageViews.dp(this, 16), 0);
        column.addView(noticeLine);
        PageViews.row(noticeLine, "推送通知").setLayoutParams(new LinearLayout.LayoutParams(0, PageViews.dp(this, 50), 1f));
        switch_notice = new Switch(this);
        // The stored value defaults to "1", so with nothing stored the switch starts on.
        switch_notice.setChecked("1".equals(SPUtils.getString(this, "notice", "1")));
        // The switch shows the stored state; a tap asks the server to flip it.
        switch_notice.setOnClickListener(v -> {
            // A Switch toggles itself before its click listener runs, so this line undoes that
            // toggle and the visible state waits for getNoticeResult.
            switch_notice.setChecked(!switch_notice.isChecked());
            loginOutPresenter.noticeResult();
        });
        noticeLine.addView(switch_notice);
        PageViews.row(column, "注销账号").setOnClickListener(v -> confirm("注销后账号信息将被删除且无法恢复，确定注销吗？", () -> loginOutPresenter.loginOff()));
        TextView logout = PageViews.row(column, "退出登录");
        logout.setGravity(Gravity.CENTER);
        logout.setTextColor(getResources().getColor(R.color.color_red));
        logout.setOnClickListener(v -> confirm("确定退出登录吗？", () -> loginOutPresenter.loginOut()));
        setContentView(column);
        setToolBar(R.layout.include_top_white);

        // Injection runs after the listeners are set. That works because the lambdas read
        // loginOutPresenter only when tapped. attachView follows so that replies have a view.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        loginOutPresenter.attachView(this);

        ((TextView) findViewById(R.id.tv_page_name)).setText("设置");
        // These views are looked up only after setToolBar, so they are expected to come from that
        // toolbar layout.
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
    }

    /**
     * Both buttons hide the dialog; OK runs onOk after hiding it, so the presenter call starts
     * with the dialog already gone.
     */
    private void confirm(String content, Runnable onOk) {
        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this, true);
        dialog.setContent(content);
        dialog.setButton("确定", "取消");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                onOk.run();
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
            }
        });
    }

    /**
     * Log-out and account cancellation both end the session and go back to the login screen.
     */
    @Override
    public void getLoginOutResult(BaseResult baseResult) {
        // Code 1 is success, -2 goes to the token dialog, and any other code shows the server's
        // message.
        if (baseResult.getCode() == 1) {
            // Clearing the stored token and the IM login before LoginActivity starts means the
            // next launch finds no session.
            SPUtils.putString(this, "token", "");
            MyImUtil.imLoginOut();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to
            // settings after logging out.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getNoticeResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            // The new value is the opposite of what is stored, not of the switch: a stored "1"
            // gives on=false, which writes "0" and unchecks the switch.
            boolean on = !"1".equals(SPUtils.getString(this, "notice", "1"));
            SPUtils.putString(this, "notice", on ? "1" : "0");
            switch_notice.setChecked(on);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        loginOutPresenter.detachView();
        super.onDestroy();
    }
}
