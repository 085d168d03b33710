/*
 * Presenter for the CV detail screen: each public method starts one HttpEngine request and reports
 * the outcome to the attached CvInfoView. Every request's Disposable goes into one shared
 * CompositeDisposable, so detachView can cancel all requests still pending. getCVInfo and
 * getUserInfo drive the page state (NORMAL on a result, ERROR on failure), while getCVNotFit and
 * getCVFit wrap their requests in the progress dialog instead. attachView must come before any
 * request method.
 */
package com.almetia.interviewer.ui.send_cv.cv_info.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.CVInfo;
import com.almetia.interviewer.model.cv.UserInfoResult;
import com.almetia.interviewer.ui.send_cv.cv_info.view.CvInfoView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CVInfoPresenter implements BasePrecenter<CvInfoView> {
    @Inject
    public CVInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    private final HttpEngine httpEngine;
    private CvInfoView cvInfoView;
    /**
     * Shared by all four requests for the lifetime of the presenter.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(CvInfoView view) {
        // The view is held until detachView; the callbacks below use it without a null check, so
        // pending requests are disposed at detach.
        cvInfoView = view;
    }

    @Override
    public void detachView() {
        // clear() rather than dispose() keeps the container open, so a presenter attached again
        // later can still register new requests.
        disposables.clear();
        cvInfoView = null;
    }

    /**
     * 获取简历信息
     *
     * @param interview_id
     */
    public void getCVInfo(String interview_id) {
        httpEngine.getServerInterviewGetDetail(interview_id, new Observer<CVInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering at subscribe time is what lets detachView cancel this request.
                disposables.add(d);
            }

            @Override
            public void onNext(CVInfo cvInfo) {
                // A result moves the page to NORMAL before the data is handed over, whatever
                // cvInfo contains.
                cvInfoView.setPageState(PageState.NORMAL);
                cvInfoView.getCVInfo(cvInfo);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the page only switches to ERROR and the message is logged; the view
                // gets no getCVInfo call.
                cvInfoView.setPageState(PageState.ERROR);
                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取简历个人信息
     *
     * @param user_id
     */
    public void getUserInfo(String user_id) {
        httpEngine.getServerUserDetail(user_id, new Observer<UserInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UserInfoResult userInfoResult) {
                cvInfoView.setPageState(PageState.NORMAL);
                cvInfoView.getUserInfo(userInfoResult);
            }

            @Override
            public void onError(Throwable e) {
                cvInfoView.setPageState(PageState.ERROR);

                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 不合适
     *
     * @param interview_id
     */
    public void getCVNotFit(String interview_id) {
        // The dialog is shown before the request starts, and both onNext and onError hide it
        // again.
        cvInfoView.showProgressDialog();

        httpEngine.getServerInterviewMarkUnsuitableDetail(interview_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseResult baseResult) {
                cvInfoView.hideProgressDialog();
                cvInfoView.getCVNotFit(baseResult);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view is not told the outcome; only the dialog is hidden and the
                // error logged.
                cvInfoView.hideProgressDialog();
                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 合适
     *
     * @param interview_id
     */
    public void getCVFit(String interview_id) {
        cvInfoView.showProgressDialog();

        // Same flow as getCVNotFit against the invite endpoint, reporting through getCVFit.
        httpEngine.getServerInterviewInviteInterview(interview_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseResult baseResult) {
                cvInfoView.hideProgressDialog();
                cvInfoView.getCVFit(baseResult);
            }

            @Override
            public void onError(Throwable e) {
                cvInfoView.hideProgressDialog();
                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
