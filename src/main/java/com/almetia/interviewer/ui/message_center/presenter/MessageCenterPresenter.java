package com.almetia.interviewer.ui.message_center.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.message.MessageUnreadResult;
import com.almetia.interviewer.ui.message_center.view.MessageCenterView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the unread counts of the message center.
 */
public class MessageCenterPresenter implements BasePrecenter<MessageCenterView> {
    private final HttpEngine httpEngine;
    private MessageCenterView messageCenterView;

    @Inject
    public MessageCenterPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MessageCenterView v) {
        messageCenterView = v;
    }

    @Override
    public void detachView() {
        messageCenterView = null;
    }

    public void getMessageUnreadResult() {
        httpEngine.getMessageUnreadResult(new Observer<MessageUnreadResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageUnreadResult messageUnreadResult) {
                if (messageCenterView != null) {
                    messageCenterView.getMessageUnread(messageUnreadResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
