/*
 * Presenter that sends a password change through HttpEngine.getChangePasswordResult and returns
 * the BaseResult to the attached ModifyPasswordView. It shows the progress dialog before the
 * request. The callbacks hide the dialog and forward the result only while a view is attached, and
 * errors are logged and never reach the view.
 */
package com.almetia.interviewer.ui.setting.modify_password;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPasswordPresenter implements BasePrecenter<ModifyPasswordView> {

    /**
     * Set by attachView and nulled by detachView. modifyPassword uses it without a check, so it
     * must be called while a view is attached.
     */
    private ModifyPasswordView modifyPasswordView;
    private final HttpEngine httpEngine;

    @Inject
    public ModifyPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ModifyPasswordView modifyPasswordView) {
        this.modifyPasswordView = modifyPasswordView;
    }

    @Override
    public void detachView() {
        this.modifyPasswordView = null;
    }

    /**
     * All three strings go to the server, including the confirmation that the activity has already
     * checked against the new password.
     */
    public void modifyPassword(String oldPassword, String password, String passwordEnsure) {

        modifyPasswordView.showProgressDialog();

        httpEngine.getChangePasswordResult(oldPassword, password, passwordEnsure, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (modifyPasswordView == null) return;
                modifyPasswordView.hideProgressDialog();

                modifyPasswordView.getModifyPasswordResult(baseResult);
            }

            @Override
            public void onError(Throwable e) {
                if (modifyPasswordView != null) modifyPasswordView.hideProgressDialog();

                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
