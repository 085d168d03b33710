/*
 * Sends login and SMS-code requests through HttpEngine and passes the answers to the attached
 * LoginView. Each request first shows the progress dialog. Its observer then either hides the
 * dialog and passes the result on, or hides it and logs the error; the login calls also show a
 * failure message. attachView must come before any request, and after detachView the callbacks do
 * nothing, so answers that arrive once the screen is gone are dropped.
 */
package com.almetia.interviewer.ui.login;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Runs the password login, the SMS-code login and the SMS code request of the login screen.
 */
public class LoginPresenter implements BasePrecenter<LoginView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. The observers check for null; the request
     * methods do not.
     */
    private LoginView loginView;

    @Inject
    public LoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginView v) {
        loginView = v;
    }

    @Override
    public void detachView() {
        loginView = null;
    }

    /**
     * Needs an attached view, because showProgressDialog is called on loginView without a null
     * check.
     */
    public void login(String phone, String password) {
        loginView.showProgressDialog();
        httpEngine.getLogin(phone, password, loginObserver());
    }

    public void loginCode(String phone, String code) {
        loginView.showProgressDialog();
        httpEngine.loginCode(phone, code, loginObserver());
    }

    /**
     * Both login modes answer with the same result and go to the same callback.
     */
    private Observer<LoginResult> loginObserver() {
        return new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                // If the view was detached while the request was running, the result is dropped
                // here.
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.loginResult(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The same fixed message is shown for every error; the throwable's message goes
                // only to the log.
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.showMessage("登录失败，请检查网络");
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * type is passed through unchanged; the reset screen's constant documents the values 1, 2 and
     * 3.
     */
    public void getSmsCode(String phone, int type) {
        loginView.showProgressDialog();
        httpEngine.getSmsCode(phone, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog is hidden and the error is logged, with no message shown to
                // the user.
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
