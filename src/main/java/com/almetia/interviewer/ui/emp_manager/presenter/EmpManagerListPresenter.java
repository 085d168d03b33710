/*
 * Fetches one page of the employee list through HttpEngine and delivers it to the attached list
 * view. attachView sets the view reference, detachView clears it, and each callback checks it, so
 * a response after detach is dropped. A response sets the page state to normal and then hands over
 * the result. An error sets the error state and logs the message without calling getEmpListResult.
 */
package com.almetia.interviewer.ui.emp_manager.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.emp_manageer.EmpManagerResult;
import com.almetia.interviewer.ui.emp_manager.view.EmpManagerListView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EmpManagerListPresenter implements BasePrecenter<EmpManagerListView> {
    private final HttpEngine httpEngine;
    private EmpManagerListView empManagerListView;

    @Inject
    public EmpManagerListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EmpManagerListView view) {
        this.empManagerListView = view;
    }

    @Override
    public void detachView() {
        empManagerListView = null;
    }

    public void getEmpManagerList(int page, int count, int status, String keyword) {
        // status is sent as a string, so 1 becomes "1"; page, count and keyword pass through
        // unchanged, and keyword may be null.
        httpEngine.getEmpManagerList(page, count, status + "", keyword, new Observer<EmpManagerResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EmpManagerResult empManagerResult) {
                if (empManagerListView != null) {
                    empManagerListView.setPageState(PageState.NORMAL);
                    empManagerListView.getEmpListResult(empManagerResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (empManagerListView != null) {
                    empManagerListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
