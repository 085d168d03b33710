package com.almetia.interviewer.ui.message_center.system_message.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.message.SystemMessageResult;
import com.almetia.interviewer.ui.message_center.system_message.view.SystemMessageView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the pages of system notices.
 */
public class SystemMessagePresenter implements BasePrecenter<SystemMessageView> {
    private final HttpEngine httpEngine;
    private SystemMessageView systemMessageView;

    @Inject
    public SystemMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SystemMessageView v) {
        systemMessageView = v;
    }

    @Override
    public void detachView() {
        systemMessageView = null;
    }

    public void getMessageListResult(int page, int count) {
        httpEngine.getMessageListResult(page, count, new Observer<SystemMessageResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SystemMessageResult systemMessageResult) {
                if (systemMessageView != null) {
                    systemMessageView.setPageState(PageState.NORMAL);
                    systemMessageView.getSystemMessage(systemMessageResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (systemMessageView != null) {
                    systemMessageView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
