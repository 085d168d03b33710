package com.almetia.interviewer.ui.login.forget_password;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;

/**
 * Callbacks of the reset-password screen, each receiving the raw server result.
 */
public interface ForgetPasswordView extends BaseView {
    /**
     * Both callbacks run only when the server replies, never on a network error.
     */
    void getSmsCode(SmsCodeResult smsCodeResult);

    void getForgetPassword(BaseResult baseResult);
}
