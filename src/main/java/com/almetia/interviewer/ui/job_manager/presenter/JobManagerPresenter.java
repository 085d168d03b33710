/*
 * Backs a job list screen. It fetches pages of jobs and sends three per-job actions (set top, turn
 * on, turn off) through HttpEngine, each with its own anonymous RxJava Observer that forwards the
 * result to the attached JobManagerView. The view is the only shared state: attachView sets it and
 * detachView clears it, and every success callback checks it for null first. List failures switch
 * the page to ERROR, while action failures are only logged.
 */
package com.almetia.interviewer.ui.job_manager.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.job.JobManagerListResult;
import com.almetia.interviewer.ui.job_manager.view.JobManagerView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobManagerPresenter implements BasePrecenter<JobManagerView> {
    /**
     * Null until attachView and again after detachView. Callbacks read it when the response
     * arrives, not when the request was sent.
     */
    private JobManagerView jobManagerView;
    private final HttpEngine httpEngine;

    @Inject
    public JobManagerPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobManagerView view) {
        jobManagerView = view;

    }

    @Override
    public void detachView() {
        jobManagerView = null;
    }

    /**
     * No LOADING state is set here, unlike the detail presenter. The view only sees NORMAL or
     * ERROR, once the request ends.
     */
    public void getJobListResult(int pageno, int pagesize, String status) {
        // pageno, pagesize and status pass through unchanged, and the fourth argument is always an
        // empty string.
        httpEngine.getJobListResult2(pageno, pagesize, status, "", new Observer<JobManagerListResult>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobManagerListResult jobManagerListResult) {
                if (null != jobManagerView) {
                    jobManagerView.setPageState(PageState.NORMAL);
                    jobManagerView.getJobManager(jobManagerListResult);
                }


            }

            @Override
            public void onError(Throwable e) {
                // The log call sits inside the null check, so a failure after detach leaves no log
                // line.
                if (null != jobManagerView) {
                    jobManagerView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }


            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * jobsId goes straight to HttpEngine, and the view gets the raw BaseResult with no page state
     * change.
     */
    public void setTopResult(String jobsId) {
        httpEngine.getJobSetTopResult(jobsId, new Observer<BaseResult>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // As in the list callbacks, the view is checked for null since the response can
                // arrive after detachView.
                if (null != jobManagerView) { jobManagerView.setJobTop(baseResult); }
            }

            // Page state is left as it is, and the view is never told of the failure.
            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setTurnOnResult(String jobsId) {
        httpEngine.getJobTurnOnResult(jobsId, new Observer<BaseResult>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Skipped if the view is detached; failures below reach only the log.
                if (null != jobManagerView) { jobManagerView.setJobTurnOn(baseResult); }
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

    /**
     * Each call starts an independent request, so calling it twice for the same job sends two
     * requests and can deliver two results to the view.
     */
    public void setTurnOff(String jobsId) {
        httpEngine.getJobTurnOffResult(jobsId, new Observer<BaseResult>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Skipped if the view is detached; the view receives the raw BaseResult.
                if (null != jobManagerView) { jobManagerView.setJobTurnOff(baseResult); }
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
