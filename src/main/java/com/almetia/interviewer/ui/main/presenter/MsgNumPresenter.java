/*
 * Presenter that fetches the system message count and passes it to an attached MsgNumView.
 * attachView and detachView set and clear the only mutable field, and the callbacks check it for
 * null, so a count that arrives after detach is dropped. Detaching does not cancel the request,
 * because the Disposable from onSubscribe is discarded.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.SystemMsgResult;
import com.almetia.interviewer.ui.main.view.MsgNumView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * action: 通知个数  --presenter
 */
public class MsgNumPresenter implements BasePrecenter<MsgNumView>{

    private final HttpEngine httpEngine;
    private MsgNumView msgNumView;

    @Inject
    public MsgNumPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgNumView msgNumView) {
        this.msgNumView = msgNumView;
    }

    @Override
    public void detachView() {
        this.msgNumView = null;
    }


    /**
     * Success hands over the raw result without touching page state. Failure is logged only while
     * a view is attached, and the view gets no callback for it.
     */
    public void getSystemMsgCount(){
        httpEngine.getMessageCount(new Observer<SystemMsgResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SystemMsgResult systemMsgResult) {
                if (msgNumView != null){
                    msgNumView.getSystemMsgCount(systemMsgResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (msgNumView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
