/*
 * Presenter for the logout screen that runs three server calls through HttpEngine and routes each
 * reply back to the attached LoginOutView. Every call first shows a progress dialog, and each
 * callback hides it and passes on the BaseResult only while a view is still attached. loginOut and
 * loginOff both report through getLoginOutResult, while noticeResult reports through
 * getNoticeResult. On error the dialog is hidden and the error is logged, and nothing is passed to
 * the view.
 */
package com.almetia.interviewer.ui.setting.loginout;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginOutPresenter implements BasePrecenter<LoginOutView> {

    /**
     * Null before attachView and after detachView. The callbacks check it, but the three request
     * methods use it without a check, so they must be called while a view is attached.
     */
    private LoginOutView loginOutView;
    private final HttpEngine httpEngine;

    @Inject
    public LoginOutPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginOutView loginOutView) {
        this.loginOutView = loginOutView;
    }

    @Override
    public void detachView() {
        this.loginOutView = null;
    }

    /**
     * Requests logout via getLoginOut, and a reply reaches the view through getLoginOutResult.
     */
    public void loginOut() {

        loginOutView.showProgressDialog();

        httpEngine.getLoginOut(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // As in noticeResult, the null check keeps a response arriving after the view was
                // detached from touching it.
                if (loginOutView != null) {
                    loginOutView.hideProgressDialog();

                    loginOutView.getLoginOutResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loginOutView != null) {
                    loginOutView.hideProgressDialog();
                }

                // The error is only logged, so the closing progress dialog is all the view sees of
                // it.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as loginOut, but through getLoginOffResult. Its reply goes to the same
     * getLoginOutResult, so the view cannot tell the two calls apart by callback.
     */
    public void loginOff() {

        loginOutView.showProgressDialog();

        httpEngine.getLoginOffResult(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (loginOutView != null) {
                    loginOutView.hideProgressDialog();

                    loginOutView.getLoginOutResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loginOutView != null) {
                    loginOutView.hideProgressDialog();
                }

                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow again through httpEngine.noticeResult, but the reply goes to getNoticeResult.
     */
    public void noticeResult() {

        loginOutView.showProgressDialog();

        httpEngine.noticeResult(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (loginOutView != null) {
                    loginOutView.hideProgressDialog();

                    loginOutView.getNoticeResult(baseResult);
                }

            }

            @Override
            public void onError(Throwable e) {

                // Here the error is logged only while a view is attached, unlike in the other two
                // calls.
                if (loginOutView != null) {
                    loginOutView.hideProgressDialog();

                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
