/*
 * Sends three requests through the injected HttpEngine: an upload token, a page of jobs, and an
 * employee entry record. Each response goes to the EmpInputView set by attachView. Every callback
 * checks for a null view, so anything that arrives before attach or after detachView is dropped. A
 * response sets the page state to NORMAL and passes the result on, while an error sets ERROR. Only
 * the job-list and submit requests hide the progress dialog.
 */
package com.almetia.interviewer.ui.emp_into.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.job.JobManagerListResult;
import com.almetia.interviewer.ui.emp_into.view.EmpInputView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EmpInputPresenter implements BasePrecenter<EmpInputView> {

    private final HttpEngine httpEngine;

    /**
     * Null until attachView and again after detachView.
     */
    private EmpInputView empInputView;

    @Inject
    public EmpInputPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EmpInputView view) {
        empInputView = view;
    }

    @Override
    public void detachView() {
        empInputView = null;
    }


    /**
     * Unlike the other two requests, this one neither hides the progress dialog nor logs on error.
     */
    public void getUploadToken() {
        httpEngine.getUploadTokenResult(new Observer<GetUploadTokenResult>() {
            // The Disposable is ignored, so nothing here can cancel a running request; detaching
            // only stops delivery through the null checks.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(GetUploadTokenResult getUploadTokenResult) {
                // The view may have been detached while the request was in flight.
                if (empInputView != null) {
                    empInputView.setPageState(PageState.NORMAL);
                    empInputView.getUploadTokenResult(getUploadTokenResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (empInputView != null) {
                    empInputView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Passes an empty string as the fourth filter argument, so only page, size and status narrow the
     * list.
     */
    public void getJobListResult(int page,int size,String status) {
        httpEngine.getJobListResult2(page,size,status,"", new Observer<JobManagerListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobManagerListResult jobManagerListResult) {
                if (empInputView != null) {
                    // hideProgressDialog runs here and again in onComplete, so a response that
                    // completes normally calls it twice.
                    empInputView.hideProgressDialog();
                    empInputView.setPageState(PageState.NORMAL);
                    empInputView.getJobManager(jobManagerListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (empInputView != null) {
                    empInputView.setPageState(PageState.ERROR);
                    empInputView.hideProgressDialog();
                    // The error is logged only while a view is attached.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (empInputView != null) {
                    empInputView.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Passes all eleven values to inputEmpResult unchanged and in the same order, with no checks
     * in this method.
     */
    public void sendInputEmpResult(int interview_id,String name,int sex,
                                   String birthday,String phone,String idcard,String idcard_address,String idcard_font_url,String idcard_back_url,String entry_time,
                                   int job_id) {

        httpEngine.inputEmpResult(interview_id,name,sex,birthday,phone,idcard,idcard_address,idcard_font_url,idcard_back_url,entry_time,job_id,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (empInputView != null) {
                    empInputView.hideProgressDialog();
                    empInputView.setPageState(PageState.NORMAL);
                    // The whole BaseResult goes to the view, which decides what the result means.
                    empInputView.empInputResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (empInputView != null) {
                    empInputView.setPageState(PageState.ERROR);
                    empInputView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (empInputView != null) {
                    empInputView.hideProgressDialog();
                }
            }
        });
    }
}
