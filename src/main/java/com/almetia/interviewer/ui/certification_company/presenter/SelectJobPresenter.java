/*
 * Presenter that asks HttpEngine for the job list matching a keyword and hands the reply to the
 * attached SelectJobView. attachView stores the view and detachView clears it. Each callback
 * checks that field for null, so a reply arriving after detach is dropped. On success the page
 * state becomes NORMAL before the list is delivered. On failure it becomes ERROR and the message
 * is logged.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.ui.certification_company.mode.JobListResult;
import com.almetia.interviewer.ui.certification_company.view.SelectJobView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the two-level job name list filtered by a keyword.
 */
public class SelectJobPresenter implements BasePrecenter<SelectJobView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView, and read from the network callbacks.
     */
    private SelectJobView selectJobView;

    @Inject
    public SelectJobPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectJobView view) {
        this.selectJobView = view;
    }

    @Override
    public void detachView() {
        this.selectJobView = null;
    }

    public void getIndustryList(String keyword) {
        // onSubscribe ignores the Disposable. detachView therefore stops updates to the view, but
        // the request itself keeps running.
        httpEngine.getSelectJobListResult(keyword, new Observer<JobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobListResult result) {
                if (selectJobView != null) {
                    selectJobView.setPageState(PageState.NORMAL);
                    selectJobView.getIndustryList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectJobView != null) {
                    selectJobView.setPageState(PageState.ERROR);
                    // Logging sits inside the null check, so an error arriving after detach is not
                    // logged either.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
