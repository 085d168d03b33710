/*
 * Drives the talent-resume screen through HttpEngine. The resume request sets the page state. The
 * job-list and invitation requests report through view callbacks, or through one shared failure
 * path that hides the progress dialog and shows a retry message. Callbacks do nothing once
 * detachView has cleared the view, and nothing cancels a request that is in flight.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.p;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ComJobListResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;
import com.almetia.interviewer.ui.send_cv.resume_info.v.ResumeRenCaiInfoView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads a talent-pool resume, the company's job list, and sends a job invitation to the talent.
 */
public class ResumeRenCaiInfoPresenter implements BasePrecenter<ResumeRenCaiInfoView> {

    private final HttpEngine httpEngine;
    /**
     * Holds a ResumeRenCaiInfoView despite the shared name; it is null before attachView and after
     * detachView, and every callback checks it.
     */
    private ResumeRenCaiInfoView resumeInfoView;

    @Inject
    public ResumeRenCaiInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeRenCaiInfoView view) {
        this.resumeInfoView = view;
    }

    @Override
    public void detachView() {
        this.resumeInfoView = null;
    }

    /**
     * 人才简历详情
     *
     * @param id 简历ID
     */
    public void getResumeRenCaiInfo(String id) {
        httpEngine.getResumeRenCaiInfo(id, new Observer<ResumeInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeInfoResult resumeInfoResult) {
                if (resumeInfoView != null) {
                    resumeInfoView.setPageState(PageState.NORMAL);
                    resumeInfoView.getUserResumeInfo(resumeInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resumeInfoView != null) {
                    L.e("error=" + e.getMessage());
                    resumeInfoView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 公司岗位列表
     */
    public void getJobList() {
        // The job-list request never changes page state, so a failure leaves the resume page as it
        // is and only shows a message.
        httpEngine.getJobList(new Observer<ComJobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ComJobListResult comJobListResult) {
                if (resumeInfoView != null) {
                    // The reply is passed on whatever its code, unlike the invitation reply, which
                    // is filtered by code.
                    resumeInfoView.getJobListResult(comJobListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                failed(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 职位邀请
     *
     * @param id     简历ID
     * @param job_id 职位ID
     */
    public void getYaoQingInfo(String id, String job_id) {
        // Both ids are passed as strings, unlike the int ids used by the delivered-resume actions.
        httpEngine.getYaoQingInfo(id, job_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (resumeInfoView == null) {
                    return;
                }
                // The view treats every result as success, so a refused invitation only shows
                // the server's message.
                if (baseResult.getCode() == 1) {
                    resumeInfoView.getYaoQingResult(baseResult);
                } else {
                    resumeInfoView.hideProgressDialog();
                    resumeInfoView.showMessage(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                failed(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shared by job-list and invitation errors. Unlike the resume request, it leaves the page
     * state alone, and the logged message may read null because getMessage can return null.
     */
    private void failed(Throwable e) {
        if (resumeInfoView != null) {
            L.e("error=" + e.getMessage());
            resumeInfoView.hideProgressDialog();
            resumeInfoView.showMessage("请求失败，请稍候重试！");
        }
    }
}
