/*
 * Callbacks the presenter uses to hand results back to the screen, on top of BaseView's
 * progress-dialog methods.
 */
package com.almetia.interviewer.ui.login.register;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;

public interface RegisterView extends BaseView {
    void getSmsCode(SmsCodeResult codeResult);

    void getRegister(BaseResult baseResult);
}
