/*
 * Loads one employee's details through HttpEngine and hands them to the attached view. attachView
 * and detachView set and clear the only view reference, and the callbacks check it so that results
 * arriving after detach are dropped. A successful response switches the page to its normal state
 * before forwarding the result. An error is only logged and leaves the page state unchanged.
 */
package com.almetia.interviewer.ui.emp_manager.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.emp_manageer.EmpDetailResult;
import com.almetia.interviewer.ui.emp_manager.view.EmpDetailView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EmpDetailPresenter implements BasePrecenter<EmpDetailView> {
    private final HttpEngine httpEngine;
    private EmpDetailView empDetailView;

    @Inject
    public EmpDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EmpDetailView view) {
        this.empDetailView = view;
    }

    @Override
    public void detachView() {
        empDetailView = null;
    }

    public void getEmpDetail(int id) {
        httpEngine.getEmpDetail(id, new Observer<EmpDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EmpDetailResult empDetailResult) {
                if (empDetailView != null) {
                    empDetailView.setPageState(PageState.NORMAL);
                    empDetailView.getEmpListResult(empDetailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (empDetailView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
