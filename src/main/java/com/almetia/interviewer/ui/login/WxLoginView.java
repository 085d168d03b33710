/*
 * Callbacks through which WxLoginPresenter delivers WeChat login, phone binding and SMS code
 * results, on top of the dialog methods from BaseView.
 */
package com.almetia.interviewer.ui.login;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.LoginResult;

public interface WxLoginView extends BaseView {
    void getWxLoginResult(LoginResult loginResult);
    void getBandPhone(LoginResult loginResult);
    void getSmsCode(BaseResult baseResult);
}
