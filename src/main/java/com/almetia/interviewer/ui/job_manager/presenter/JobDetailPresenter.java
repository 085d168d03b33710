/*
 * Drives a job detail screen: getJobDetailResult marks the page as loading, asks HttpEngine for
 * one job's detail, and an anonymous RxJava Observer shows the result or an error state on the
 * attached view. The view reference is the only mutable state. attachView sets it and detachView
 * clears it, so requests belong between those two calls.
 */
package com.almetia.interviewer.ui.job_manager.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.job.JobDetailResult;
import com.almetia.interviewer.ui.job_manager.view.JobDetailView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobDetailPresenter implements BasePrecenter<JobDetailView> {
    /**
     * Set only between attachView and detachView, and null at all other times.
     */
    private JobDetailView jobManagerView;
    private final HttpEngine httpEngine;

    @Inject
    public JobDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobDetailView view) {
        jobManagerView = view;

    }

    @Override
    public void detachView() {
        jobManagerView = null;
    }

    /**
     * LOADING is set before the request, so each call moves the page from LOADING to NORMAL on a
     * result or from LOADING to ERROR on failure.
     */
    public void getJobDetailResult(String jobsId) {
        jobManagerView.setPageState(PageState.LOADING);
        httpEngine.getJobDetailResult(jobsId, new Observer<JobDetailResult>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobDetailResult jobDetailResult) {
                jobManagerView.setPageState(PageState.NORMAL);
                jobManagerView.getJobDetail(jobDetailResult);
            }

            @Override
            public void onError(Throwable e) {
                jobManagerView.setPageState(PageState.ERROR);
                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
