/*
 * Requests the certification URL for a category and source through HttpEngine and delivers it to
 * the attached AuthUrlView. attachView sets the view reference and detachView clears it. Both
 * callbacks do nothing while it is null.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;
import com.almetia.interviewer.ui.certification_company.view.AuthUrlView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 获取认证的url
 */
public class AuthUrlPresenter implements BasePrecenter<AuthUrlView> {

    private final HttpEngine httpEngine;
    /**
     * Read when the response arrives, so a response that comes after detachView is dropped without
     * any notice.
     */
    private AuthUrlView authUrlView;


    @Inject
    public AuthUrlPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthUrlView view) {
        this.authUrlView = view;
    }

    @Override
    public void detachView() {
        this.authUrlView = null;
    }

    public void getAuthUrlResult(int category,int source) {
        // Arguments go to the engine unchanged. No LOADING state is set first, so any loading
        // indicator is left to the caller.
        httpEngine.getAuthUrlResult(category,source,new Observer<SelUrlResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelUrlResult result) {
                if (authUrlView != null) {
                    authUrlView.setPageState(PageState.NORMAL);
                    authUrlView.getAuthUrlResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (authUrlView != null) {
                    SelUrlResult result = new SelUrlResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    // On failure the view gets only the ERROR page state; getAuthUrlResult is not
                    // called.
                    authUrlView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
