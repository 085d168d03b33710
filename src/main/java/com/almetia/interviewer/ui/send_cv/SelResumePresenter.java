/*
 * Fetches the type list and the job list through HttpEngine and hands each result to the attached
 * SelResumeView. attachView stores the view and detachView clears it. Every callback checks that
 * field for null, so a response that arrives after detach is dropped rather than delivered to a
 * view that is gone. Failures become a result object with code -1 and a retry message, so the view
 * handles success and error through the same method.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.certification_company.AlljobResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelResumePresenter implements BasePrecenter<SelResumeView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. It is read inside the network callbacks, not
     * captured when the request starts.
     */
    private SelResumeView selResumeView;

    @Inject
    public SelResumePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelResumeView selResumeView) {
        this.selResumeView = selResumeView;
    }

    @Override
    public void detachView() {
        this.selResumeView = null;
    }

    public void getTypeListResult() {
        httpEngine.getTypeListResult(new Observer<SimpTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpTypeResult result) {
                if (selResumeView != null){
                    selResumeView.getTypeListResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selResumeView != null) {
                    // Builds a result with code -1 on error, so the view tells failure apart by
                    // the code and shows the message instead of needing a separate error callback.
                    SimpTypeResult result = new SimpTypeResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    selResumeView.getTypeListResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 职位
     */
    public void getAllJobListResult() {
        httpEngine.getAllJobListResult(new Observer<AlljobResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AlljobResult result) {
                if (selResumeView != null){
                    selResumeView.getJobManager(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selResumeView != null) {
                    // Uses the same error path as the type list: an AlljobResult with code -1 goes
                    // to getJobManager.
                    AlljobResult result = new AlljobResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    selResumeView.getJobManager(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
