/*
 * Runs the WeChat login network calls for a WxLoginView. Each public method gives HttpEngine an
 * Observer that passes onNext results to the matching view callback. The view is held from
 * attachView until detachView, and the callbacks check for null so results that arrive after
 * detach are dropped. getWxSmsCode and getBandPhone show the progress dialog themselves.
 * getWxLoginData does not show it, and on success it leaves hiding the dialog to the view.
 */
package com.almetia.interviewer.ui.login;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.LoginResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WxLoginPresenter implements BasePrecenter<WxLoginView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView.
     */
    private WxLoginView wxLoginView;

    @Inject
    public WxLoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WxLoginView view) {
        wxLoginView = view;
    }

    @Override
    public void detachView() {
        wxLoginView = null;
    }

    /**
     * 微信登录
     */
    public void getWxLoginData(String code_id) {
        // On error the view is told to hide its progress dialog and the error is logged.
        httpEngine.getWxLoginData(code_id, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                // The dialog stays up here; getWxLoginResult decides when to hide it.
                if (wxLoginView != null) {
                    wxLoginView.getWxLoginResult(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    // Logged only while a view is attached.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取微信验证码
     */
    public void getWxSmsCode(String phone,int type) {
        // No null check is made here, so a view must be attached before this method is called.
        wxLoginView.showProgressDialog();
        httpEngine.getWxSmsCode(phone,type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (wxLoginView != null) {
                    // The dialog is hidden before the result is handed over, so getSmsCode runs
                    // with it already closed.
                    wxLoginView.hideProgressDialog();
                    wxLoginView.getSmsCode(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 手机号授权绑定
     */
    public void getBandPhone(String phone, String code, String code_id) {
        // Needs an attached view. The dialog is hidden in onComplete or onError.
        wxLoginView.showProgressDialog();
        httpEngine.getBandPhone(phone, code, code_id, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (wxLoginView != null){
                    wxLoginView.getBandPhone(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                }
            }
        });

    }


}
