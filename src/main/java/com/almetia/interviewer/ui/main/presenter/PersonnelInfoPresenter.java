/*
 * Presenter that loads one person's details through HttpEngine and reports them to a
 * PersonnelInfoView. The view field is set by attachView and cleared by detachView. Each callback
 * checks it for null, so a response that comes after detach is dropped. The request itself is not
 * cancelled, since the Disposable from onSubscribe is ignored.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.yujiang.PersonalInfoResult;
import com.almetia.interviewer.ui.main.view.PersonnelInfoView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * action: 查看人员详情
 */
public class PersonnelInfoPresenter implements BasePrecenter<PersonnelInfoView> {
    private final HttpEngine httpEngine;
    /**
     * Null whenever no view is attached; the callbacks below read it only when the response
     * arrives.
     */
    private PersonnelInfoView personnelInfoView;

    @Inject
    public PersonnelInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(PersonnelInfoView personnelInfoView) {
        this.personnelInfoView = personnelInfoView;
    }

    @Override
    public void detachView() {
        this.personnelInfoView = null;
    }

    /**
     * Loads the details of one person by id. Success sets the page to NORMAL before the
     * result is handed over.
     */
    public void getPersonal(int id) {
        httpEngine.getPersonalInfo(id, new Observer<PersonalInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonalInfoResult resultNext) {
                if (personnelInfoView != null) {
                    personnelInfoView.setPageState(PageState.NORMAL);
                    personnelInfoView.getPersonnelInfoResult(resultNext);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (personnelInfoView != null) {
                    personnelInfoView.setPageState(PageState.ERROR);
                }
                // This log call sits outside the null check, so errors are logged even after
                // detachView; only the ERROR page state needs an attached view.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
