/*
 * Result callbacks the presenter uses to hand the SMS-code reply and the phone-change reply back
 * to the screen.
 */
package com.almetia.interviewer.ui.setting.modify_phone;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;

public interface ModifyPhoneView extends BaseView  {
    void getSmsCode(SmsCodeResult smsCodeResult);
    void getModifyPhoneResult(BaseResult baseResult);
}
