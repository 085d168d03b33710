/*
 * Fetches two lookup lists for a SelPersonView through HttpEngine and hands each result to the
 * attached view. A view is attached with attachView and released with detachView, and results
 * arriving while none is attached are dropped by the null checks. Network errors become a result
 * object with code -1 and a retry message, so the view handles success and failure in the same
 * callback.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.certification_company.AllSelPersonJobResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelPersonPresenter implements BasePrecenter<SelPersonView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView; every callback checks it before use.
     */
    private SelPersonView selPersonView;

    @Inject
    public SelPersonPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelPersonView view) {
        this.selPersonView = view;
    }

    @Override
    public void detachView() {
        this.selPersonView = null;
    }

    public void getTypeListResult() {
        httpEngine.getTypeListResult(new Observer<SimpTypeResult>() {
            // The Disposable is not kept, so detaching only stops delivery to the view.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpTypeResult result) {
                if (selPersonView != null) {
                    selPersonView.getTypeListResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selPersonView != null) {
                    // The error path reports code -1 with a fixed retry message through the normal
                    // result callback, leaving the view to branch on the code.
                    SimpTypeResult errorEntry = new SimpTypeResult();
                    errorEntry.setCode(-1);
                    errorEntry.setMsg("请求失败，请稍候重试！");
                    selPersonView.getTypeListResult(errorEntry);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same pattern as getTypeListResult, delivering to getJobListResult.
     */
    public void getJobTypeResult() {
        httpEngine.getJobTypeResult(new Observer<AllSelPersonJobResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllSelPersonJobResult responseBody) {
                if (selPersonView != null) {
                    selPersonView.getJobListResult(responseBody);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selPersonView != null) {
                    AllSelPersonJobResult errorEntry = new AllSelPersonJobResult();
                    errorEntry.setCode(-1);
                    errorEntry.setMsg("请求失败，请稍候重试！");
                    selPersonView.getJobListResult(errorEntry);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
