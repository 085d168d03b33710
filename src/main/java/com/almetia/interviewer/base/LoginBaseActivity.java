/*
 * Base activity for login screens: it shows the agreement line with two tappable links, and it
 * carries a successful server login through to NIM IM login and then to MainActivity. nextLogin
 * stores the account fields and keeps the LoginResult in a field, then starts an asynchronous IM
 * login. Success, failure and exception in that login all end in loginOk, which reads the stored
 * LoginResult, saves the remaining fields, opens MainActivity and closes this screen. nextLogin
 * must therefore run before loginOk. If the IM account id or token is empty, loginOk is never
 * reached and the user stays on this screen.
 */
package com.almetia.interviewer.base;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.almetia.interviewer.R;
import com.almetia.interviewer.im.DemoCache;
import com.almetia.interviewer.im.config.Preferences;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.web.UserArgmentWebViewActivity;
import com.almetia.interviewer.utils.L;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginBaseActivity extends BaseActivity {

    /**
     * Device value from the server's role info; it is saved under "server_push_token".
     */
    protected String serverPushToken;
    /**
     * Push token read back from preferences during nextLogin; it is not written here.
     */
    protected String ymPushToken;
    protected int type_id;
    /**
     * Kept so the IM callbacks can reach loginOk, which reads this result after the asynchronous
     * login finishes.
     */
    protected LoginResult loginResult;

    /**
     * 设置用户协议段落文字属性，超链接跳转等
     *
     * @param tv
     */
    protected void userAgreement(TextView tv) {

        // The span ranges below are character indices into this text, so editing the text means
        // recomputing them: 7..16 covers 《星河云用户协议》 (indices 7 to 15) and 17..23 covers 《隐私政策》
        // (indices 17 to 22, with 23 the text length).
        SpannableString spanString = new SpannableString("登录即表示同意《星河云用户协议》和《隐私政策》");
        // The first link opens the web view with the user-agreement address.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginBaseActivity.this, UserArgmentWebViewActivity.class);
                intent.putExtra(UserArgmentWebViewActivity.URL, UserArgmentWebViewActivity.userAgreenment);
                startActivity(intent);
            }

            // Draws the link text in the blue colour resource without an underline or shadow,
            // overriding ClickableSpan's default underlined style.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginBaseActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

        }, 7, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The second link opens the same web view with the privacy-policy address and uses the
        // same styling.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginBaseActivity.this, UserArgmentWebViewActivity.class);
                intent.putExtra(UserArgmentWebViewActivity.URL, UserArgmentWebViewActivity.conceal);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginBaseActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

        }, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so neither
        // link would open.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured background from flashing over a link when it is
        // pressed.
        tv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tv.setText(spanString);

    }

    /**
     * Requires loginResult.getData() and its role info to be non-null, because every line below
     * dereferences them.
     */
    protected void nextLogin(LoginResult loginResult) {
        this.loginResult = loginResult;

        SPUtils.putString(this, "accid", loginResult.getData().getRole_info().getAccid());
        SPUtils.putString(this, "mi_token", loginResult.getData().getRole_info().getToken());
        // Permission is kept both in the application object for the running session and in
        // preferences.
        BaseApplication.get().permission = loginResult.getData().getRole_info().getPermission();

        SPUtils.putString(this, "user_permission", loginResult.getData().getRole_info().getPermission());

        serverPushToken = loginResult.getData().getRole_info().getDevice();
        ymPushToken = SPUtils.getString(this, "ym_push_token", "");

        // A null or empty device value is saved as "", so a value left over from an earlier login
        // does not stay in preferences.
        if (!TextUtils.isEmpty(serverPushToken)) {
            SPUtils.putString(this, "server_push_token", serverPushToken);
        }else{
            SPUtils.putString(this, "server_push_token", "");
        }

        type_id = loginResult.getData().getType_id();

        if (type_id == 3) {
            SPUtils.putString(this, "name", loginResult.getData().getRole_info().getName());
        }

        SPUtils.putString(this, "name", loginResult.getData().getRole_info().getName());
        SPUtils.putString(this, "phone", loginResult.getData().getRole_info().getPhone());
        Log.i("TAG", "登录成功，IM登录中...");

        // The IM credentials are the same accid and token saved above.
        loginIM(loginResult.getData().getRole_info().getAccid(), loginResult.getData().getRole_info().getToken());

    }

    private void loginIM(final String accid, final String mi_token) {
        Log.i("TAG", "accid===" + accid);
        // Only the account id is logged in full; the token is shown as "empty" or masked.
        Log.i("TAG", "mi_token===" + (TextUtils.isEmpty(mi_token) ? "empty" : "***"));
        // Returns without calling loginOk, so navigation stops here: the dialog is hidden and a
        // toast is shown.
        if (TextUtils.isEmpty(accid) || TextUtils.isEmpty(mi_token)) {
            hideProgressDialog();
            ToastUtil.getInstance(this, "签名不能为空！").show();
            return;
        }

        final LoginInfo info = new LoginInfo(accid, mi_token);
        // On success the account is cached, saved to Preferences and registered with NimUIKit
        // before navigating. On failure or exception the method still navigates, so the app login
        // goes on without IM.
        RequestCallback callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.i("TAG", "IM登录成功");
                DemoCache.setAccount(accid);
                L.e("accid="+accid);
                saveLoginInfo(accid, mi_token);
                NimUIKit.loginSuccess(accid);
                loginOk();
            }

            @Override
            public void onFailed(int code) {
                Log.i("TAG", "IM登录失败code：" + code);
                loginOk();
            }

            @Override
            public void onException(Throwable exception) {
                loginOk();
            }
        };

        // 开始登录
        AuthService authService = NIMClient.getService(AuthService.class);
        // The login is asynchronous, so loginIM returns at once and the callback runs later.
        authService.login(info)
                .setCallback(callback);

    }

    private void loginOk() {
        hideProgressDialog();
        // Appending "" saves the value's text form, because these keys are written with putString.
        SPUtils.putString(this, "notice", loginResult.getData().getNotice() + "");
        SPUtils.putString(this, "token", loginResult.getData().getToken());
        SPUtils.putString(this, "status", loginResult.getData().getRole_info().getIs_certification() + "");
        SPUtils.putString(this, "phone", loginResult.getData().getRole_info().getPhone());
        // type_id and area are saved as ints, while the other fields here are saved as strings.
        SPUtils.putInt(this, "type_id", loginResult.getData().getType_id());

        SPUtils.putInt(this, "area", loginResult.getData().getRole_info().getArea());

        UIUtils.intentActivity(MainActivity.class, null, this);
        // Closes the login screen after MainActivity is launched.
        finish();
    }

    /**
     * Saves the IM account and token through Preferences and sets the account on NimUIKit; only
     * the IM success path calls it.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        NimUIKit.setAccount(account);
    }
}
