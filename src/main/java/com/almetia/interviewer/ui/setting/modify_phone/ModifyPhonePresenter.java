/*
 * Runs the screen's two network calls through HttpEngine and passes the replies to the attached
 * view. Each request first shows the view's progress dialog. On onNext it hides the dialog and
 * hands the result over; on onError it hides the dialog and only logs the message. A request must
 * come after attachView, because the start of each request uses the view without a check.
 */
package com.almetia.interviewer.ui.setting.modify_phone;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPhonePresenter implements BasePrecenter<ModifyPhoneView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Only the callbacks check it.
     */
    private ModifyPhoneView modifyPhoneView;

    @Inject
    public ModifyPhonePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ModifyPhoneView modifyPhoneView) {
        this.modifyPhoneView=modifyPhoneView;
    }

    @Override
    public void detachView() {
        this.modifyPhoneView=null;
    }

    public void getSmsCode(String phonenumber) {
        modifyPhoneView.showProgressDialog();
        httpEngine.getSmsCode(phonenumber, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                // A reply that arrives after detach is dropped, so no screen callback runs.
                if (modifyPhoneView == null) return;
                modifyPhoneView.hideProgressDialog();
                modifyPhoneView.getSmsCode(smsCodeResult);
            }

            @Override
            public void onError(Throwable e) {
                // Errors never reach the view's result methods: the dialog is hidden and the
                // message is logged.
                if (modifyPhoneView != null) modifyPhoneView.hideProgressDialog();
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void modifyPhone(String phonenumber, String code) {
        modifyPhoneView.showProgressDialog();
        // Works the same way as getSmsCode, but sends the number and the code together and hands
        // the reply to getModifyPhoneResult.
        httpEngine.getChangePhoneResult(phonenumber, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (modifyPhoneView == null) return;
                modifyPhoneView.hideProgressDialog();
                modifyPhoneView.getModifyPhoneResult(baseResult);
            }

            @Override
            public void onError(Throwable e) {
                if (modifyPhoneView != null) modifyPhoneView.hideProgressDialog();
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
