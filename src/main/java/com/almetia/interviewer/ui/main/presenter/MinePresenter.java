/*
 * Presenter behind MineView: each public method makes one HttpEngine request and sends its single
 * result or error back to the attached view through an anonymous RxJava Observer. The view
 * reference is the only mutable state. attachView sets it, detachView clears it, and every
 * callback checks it for null, so a response that arrives after detach is dropped. The Disposable
 * passed to onSubscribe is not kept, so detaching does not cancel a request in flight. bindDevice
 * and noticeResult open a progress dialog before the request and close it on both outcomes.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.UpDataResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.ui.main.view.MineView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * action: 我的  --presenter
 */
public class MinePresenter implements BasePrecenter<MineView> {

    /**
     * Injected through the constructor and shared by every request this presenter makes.
     */
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; each callback reads it when the response
     * arrives, not when the request was made.
     */
    private MineView mineView;


    @Inject
    public MinePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MineView mineView) {
        this.mineView = mineView;
    }

    @Override
    public void detachView() {
        this.mineView = null;
    }



    /**
     * Success hands the result over without touching the page state. Failure sets ERROR and logs,
     * but only if a view is still attached.
     */
    public void getCertificationInfoResult(){
        httpEngine.getCertificationInfoResult(new Observer<CertificationInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CertificationInfoResult certificationInfoResult) {
                if (mineView != null){
                    mineView.getCertificationInfo(certificationInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mineView != null) {
                    mineView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The four strings go to HttpEngine exactly as given, with no checks or conversion. On success
     * the page is set to NORMAL before the result is delivered, so the view handles the result
     * with the normal page already showing.
     */
    public void getInterviewResult(String id,
                                   String startsTime,
                                   String isPass,
                                   String deviceType) {
        httpEngine.getServerInterviewInterviewResult(id, startsTime,
                isPass, deviceType, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (mineView != null) {
                            mineView.setPageState(PageState.NORMAL);
                            mineView.getInterviewResult(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mineView != null){
                            mineView.setPageState(PageState.ERROR);
                            L.e("error="+e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void bindDevice(String token, String device, String deviceType) {
        // mineView is dereferenced here without a null check, so attachView must run before
        // bindDevice. The dialog opens before the request so it covers the whole round trip.
        mineView.showProgressDialog();
        httpEngine.bindDevice(token, device, deviceType, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mineView != null){
                    // The dialog is hidden before the result is delivered, so the view's handler
                    // runs with it already closed.
                    mineView.hideProgressDialog();
                    mineView.bindDevice(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is closed but the view gets no bindDevice callback; the
                // error only reaches the log.
                if (mineView != null){
                    mineView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Failure is printed to standard output whether or not a view is attached, and the view is
     * never told, so it gets no callback when the update check fails.
     */
    public void getUpdate(){
        httpEngine.getUpdateResult(new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpDataResult upDataResult) {
                if (mineView != null){
                    System.out.println("next============");
                    mineView.getUpdateResult(upDataResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                System.out.println("errorrrrr");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same dialog handling as bindDevice: the view must already be attached when this is called,
     * the dialog is closed on both outcomes, and a failure is only logged.
     */
    public void noticeResult(){
        mineView.showProgressDialog();
        httpEngine.noticeResult(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mineView != null){
                    mineView.hideProgressDialog();
                    mineView.getNoticeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mineView != null){
                    mineView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
