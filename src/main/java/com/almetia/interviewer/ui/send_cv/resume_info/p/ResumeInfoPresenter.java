/*
 * Sits between the resume-details screen and HttpEngine. The view is attached first, and each
 * request method gives HttpEngine an Observer whose callbacks reach the view only while one is
 * attached. The details request moves the page to NORMAL or ERROR. The two actions share one
 * observer factory, so each ends with hideProgressDialog followed by the same view callback. Calls
 * made after detachView still go out, but their results are dropped.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.p;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;
import com.almetia.interviewer.ui.send_cv.resume_info.v.ResumeInfoView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads a delivered resume and sends the unsuitable and invite-to-interview actions; both actions
 * report through ResumeInfoView.getBuHeShi.
 */
public class ResumeInfoPresenter implements BasePrecenter<ResumeInfoView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Every callback checks it, so a reply that
     * arrives after the screen is gone does nothing.
     */
    private ResumeInfoView resumeInfoView;

    @Inject
    public ResumeInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeInfoView view) {
        this.resumeInfoView = view;
    }

    @Override
    public void detachView() {
        this.resumeInfoView = null;
    }

    /**
     * 简历详情
     *
     * @param id 投递ID
     */
    public void getResumeInfo(String id) {
        // onSubscribe ignores the Disposable, so the request cannot be cancelled from here;
        // detaching only silences its result.
        httpEngine.getResumeInfo(id, new Observer<ResumeInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeInfoResult resumeInfoResult) {
                if (resumeInfoView != null) {
                    // NORMAL is set before the result is handed over, so the view gets the data
                    // with the page already out of its loading or error state.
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
     * 不合适
     *
     * @param id 投递ID
     */
    public void getBuHeShi(int id) {
        // Each call gets its own observer from observer(), so overlapping requests share only the
        // view field.
        httpEngine.getBuHeShi(id, observer());
    }

    /**
     * 邀请面试 (isAgain: 再次邀请)
     */
    public void getYaoQingMianShi(boolean isAgain, int id, int status, String interview_time, int interview_type, String contact, String phone,
                                  int province, int city, int area, String longitude, String latitude, String address, String detail_address) {
        // Every argument goes to HttpEngine unchanged; isAgain is not looked at here.
        httpEngine.getYaoQingMianShi(isAgain, id, status, interview_time, interview_type, contact, phone,
                province, city, area, longitude, latitude, address, detail_address, observer());
    }

    /**
     * Hides the progress dialog and hands the result on; a failed request arrives as code -1.
     */
    private Observer<BaseResult> observer() {
        return new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (resumeInfoView != null) {
                    resumeInfoView.hideProgressDialog();
                    resumeInfoView.getBuHeShi(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resumeInfoView != null) {
                    L.e("error=" + e.getMessage());
                    resumeInfoView.hideProgressDialog();
                    // Turning a thrown error into code -1 with a retry message lets the view
                    // handle a network failure through the same getBuHeShi path as a server reply;
                    // a timeout, for example, arrives as code -1.
                    BaseResult badResult = new BaseResult();
                    badResult.setCode(-1);
                    badResult.setMsg("请求失败，请稍候重试！");
                    resumeInfoView.getBuHeShi(badResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
