/*
 * Loads the welfare options list for WelfareListView through HttpEngine. getWelfareList sets
 * LOADING first. The callback then either sets NORMAL and delivers the list, or sets ERROR and
 * logs. The view comes from attachView and is cleared by detachView, and callbacks skip all work
 * once it is null.
 */
package com.almetia.interviewer.ui.release_job.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.ui.release_job.WelfareListModle;
import com.almetia.interviewer.ui.release_job.view.WelfareListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectWelfarePresenter implements BasePrecenter<WelfareListView> {

    private final HttpEngine httpEngine;
    private WelfareListView welfareListView;

    @Inject
    public SelectWelfarePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WelfareListView view) {
        welfareListView = view;
    }

    @Override
    public void detachView() {
        welfareListView = null;
    }

    public void getWelfareList() {
        // Called on the view with no null check, so attachView must run before getWelfareList.
        welfareListView.setPageState(PageState.LOADING);
        httpEngine.getWelfareList(new Observer<WelfareListModle>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WelfareListModle welfareList) {
                if (welfareListView != null) {
                    welfareListView.setPageState(PageState.NORMAL);
                    welfareListView.getWelfareList(welfareList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (welfareListView != null) {
                    welfareListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
