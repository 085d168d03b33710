package com.almetia.interviewer.ui.login;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.model.login.SmsCodeResult;

/**
 * Callbacks of the login screen, each receiving the raw server result.
 */
public interface LoginView extends BaseView {
    /**
     * This is called only when the server replies, never on a failed request.
     */
    void getSmsCode(SmsCodeResult smsCodeResult);

    /**
     * This receives the result of both password login and SMS-code login.
     */
    void loginResult(LoginResult loginResult);
}
