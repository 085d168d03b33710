/*
 * Presenter that requests one page of a list through HttpEngine.getPoorPeopleResult and hands it
 * to a PoorPeopleView. The view is held in a field named mineView, set by attachView and cleared
 * by detachView. onNext checks it for null, so a page that arrives after detach is dropped. The
 * Disposable is ignored, so detaching does not stop the request.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.zc.PoorPeopleListResult;
import com.almetia.interviewer.ui.main.view.PoorPeopleView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * action: 贫困人口列表
 */
public class PoorPeoplePresenter implements BasePrecenter<PoorPeopleView> {

    private final HttpEngine httpEngine;
    private PoorPeopleView mineView;

    @Inject
    public PoorPeoplePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PoorPeopleView mineView) {
        this.mineView = mineView;
    }

    @Override
    public void detachView() {
        this.mineView = null;
    }

    /**
     * Requests one page of the list for the given area. Errors are only logged and the
     * view is never told, so it gets no callback when this fails.
     */
    public void getPoorPeopleList(int area,int page,int count) {
        // area, page and count are passed through unchanged and not range-checked here, so
        // HttpEngine decides how pages are numbered.
        httpEngine.getPoorPeopleResult(area,page,count, new Observer<PoorPeopleListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PoorPeopleListResult poorPeopleListResult) {
                if (mineView != null) {
                    mineView.getPoorPeopleList(poorPeopleListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged with or without an attached view.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
