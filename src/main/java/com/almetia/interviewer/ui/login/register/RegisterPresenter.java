/*
 * Sends SMS code and registration requests through HttpEngine and reports the outcome to the
 * attached RegisterView. attachView must come before either request, because both show a progress
 * dialog on the view right away. Each response then hides the dialog and passes the result to the
 * matching view callback, while errors are only logged.
 */
package com.almetia.interviewer.ui.login.register;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter implements BasePrecenter<RegisterView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. The SMS callbacks check it for null because a
     * response can arrive after the view has detached.
     */
    private RegisterView registerView;

    @Inject
    public RegisterPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(RegisterView baseView) {
        registerView = baseView;
    }

    @Override
    public void detachView() {
        registerView = null;
    }

    /**
     * If the view has detached by the time a result or error arrives, the dialog call and the
     * result are both skipped.
     */
    public void getSmsCode(String smsPhone, int smsType) {
        registerView.showProgressDialog();
        httpEngine.getSmsCode(smsPhone, smsType, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult codeResult) {
                if (null != registerView) {
                    registerView.hideProgressDialog();
                    registerView.getSmsCode(codeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != registerView) {
                    registerView.hideProgressDialog();
                    // A failed request shows the user nothing beyond the dialog closing; the
                    // message goes only to the log.
                    L.e("error=" + e.getMessage());

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The dialog is hidden in onNext, onError and onComplete, so it closes however the request
     * ends.
     */
    public void getRegister(String phone, String pwd, String code) {
        registerView.showProgressDialog();
        httpEngine.getRegister(phone, pwd, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog stays open until a later callback hides it.
            }

            @Override
            public void onNext(BaseResult baseResult) {
                registerView.hideProgressDialog();
                registerView.getRegister(baseResult);
            }

            @Override
            public void onError(Throwable e) {
                registerView.hideProgressDialog();
                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {
                registerView.hideProgressDialog();

            }
        });
    }
}
