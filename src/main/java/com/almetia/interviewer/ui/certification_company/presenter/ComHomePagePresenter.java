/*
 * Loads the company home page data through HttpEngine and shows it in ComHomePageView. The page
 * moves through LOADING, then NORMAL or ERROR. attachView and detachView set and clear the single
 * view field, and the response callbacks check it so late responses are dropped.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.certification_company.ComPageResult;
import com.almetia.interviewer.ui.certification_company.view.ComHomePageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ComHomePagePresenter implements BasePrecenter<ComHomePageView> {
    private final HttpEngine httpEngine;
    private ComHomePageView comHomePageView;

    @Inject
    public ComHomePagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ComHomePageView view) {
        this.comHomePageView = view;
    }

    @Override
    public void detachView() {
        this.comHomePageView = null;
    }

    /**
     * 获取公司主页信息
     */
    public void getAuthDetailResult() {
        // Sets LOADING without a null check, so this method requires an attached view at call
        // time.
        comHomePageView.setPageState(PageState.LOADING);
        httpEngine.getComPageDetailResult(new Observer<ComPageResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ComPageResult result) {
                if (comHomePageView != null) {
                    comHomePageView.setPageState(PageState.NORMAL);
                    // The ComPageResult is handed over only after NORMAL has been set.
                    comHomePageView.getAuthDetailResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comHomePageView != null) {
                    // On failure no result or message reaches the view, only the ERROR state.
                    comHomePageView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
