/*
 * Sends the reset screen's SMS-code and password-reset requests through HttpEngine and passes each
 * answer to the attached ForgetPasswordView. Both requests show the progress dialog first. The
 * observers then hide it and pass the result on, or hide it and only log on error. attachView must
 * come before any request, and after detachView both results and errors are dropped.
 */
package com.almetia.interviewer.ui.login.forget_password;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Sends the SMS code and the new password of the reset-password screen.
 */
public class ForgetPasswordPresenter implements BasePrecenter<ForgetPasswordView> {
    private final HttpEngine httpEngine;
    /**
     * Null outside the attachView/detachView span; only the observers check for that.
     */
    private ForgetPasswordView forgetPasswordView;

    @Inject
    public ForgetPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ForgetPasswordView v) {
        forgetPasswordView = v;
    }

    @Override
    public void detachView() {
        forgetPasswordView = null;
    }

    public void getSmsCode(String phone, int type) {
        forgetPasswordView.showProgressDialog();
        httpEngine.getSmsCode(phone, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                // A view detached while the request was running gets nothing, not even the dialog
                // hide.
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    forgetPasswordView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes the phone, the new password and the SMS code to HttpEngine in that order, which
     * differs from the order in which the activity reads its fields.
     */
    public void getForgetPassword(String phone, String password, String code) {
        forgetPasswordView.showProgressDialog();
        httpEngine.getForgetPassword(phone, password, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    forgetPasswordView.getForgetPassword(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors produce no message for the user; the dialog is hidden and the throwable's
                // message is logged.
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
