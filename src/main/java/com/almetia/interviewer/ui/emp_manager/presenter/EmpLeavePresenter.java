/*
 * Sends an employee leave request through HttpEngine and reports the outcome to the attached
 * EmpLeaveView. attachView sets the view reference and detachView clears it, and every callback
 * checks it so that nothing reaches a detached view. Success and failure both arrive through
 * getEmpLeaveResult, so the view tells them apart by the result's code.
 */
package com.almetia.interviewer.ui.emp_manager.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.ui.emp_manager.view.EmpLeaveView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EmpLeavePresenter implements BasePrecenter<EmpLeaveView> {
    private final HttpEngine httpEngine;
    private EmpLeaveView empLeaveView;

    @Inject
    public EmpLeavePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EmpLeaveView view) {
        this.empLeaveView = view;
    }

    @Override
    public void detachView() {
        empLeaveView = null;
    }

    /**
     * The parameters are passed to httpEngine unchanged, in the order id, leaveType, leaveTime, leaveReason.
     */
    public void getEmpLeave(int id,int leaveType, String leaveTime, String leaveReason) {
        httpEngine.getEmpLeave(id,leaveType, leaveTime, leaveReason, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                // A late response after detachView is dropped here without any other effect.
                if (empLeaveView != null)
                    empLeaveView.getEmpLeaveResult(result);
            }

            @Override
            public void onError(Throwable e) {
                if (empLeaveView != null) {
                    // A network error becomes a result with code -1 and a retry-later message. A
                    // view that reads the code then treats it like any other failed response, with
                    // no separate error callback needed.
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    empLeaveView.getEmpLeaveResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
