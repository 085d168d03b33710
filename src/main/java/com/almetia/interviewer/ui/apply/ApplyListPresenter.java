/*
 * Forwards HttpEngine.getServerApplyList replies to whichever ApplyListView is attached: a reply
 * sets page state NORMAL and then passes the result on, an error sets ERROR and logs the message.
 * Replies that arrive after detachView find a null view and are dropped.
 */
package com.almetia.interviewer.ui.apply;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.apply.ApplyResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the entry records page by page.
 */
public class ApplyListPresenter implements BasePrecenter<ApplyListView> {

    private final HttpEngine httpEngine;
    private ApplyListView applyListView;

    @Inject
    public ApplyListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ApplyListView view) {
        applyListView = view;
    }

    @Override
    public void detachView() {
        applyListView = null;
    }

    public void getApplyList(int page, int count) {
        httpEngine.getServerApplyList(page, count, new Observer<ApplyResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApplyResult result) {
                if (applyListView != null) {
                    // NORMAL is set for every reply, including ones whose code is not 1; the view
                    // decides what to show.
                    applyListView.setPageState(PageState.NORMAL);
                    applyListView.getApplyListResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (applyListView != null) {
                    applyListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
