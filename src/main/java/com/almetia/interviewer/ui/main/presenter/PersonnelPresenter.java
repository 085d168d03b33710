package com.almetia.interviewer.ui.main.presenter;

import android.text.TextUtils;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.yujiang.PersonalResult;
import com.almetia.interviewer.ui.main.view.PersonnelView;
import com.almetia.interviewer.utils.L;
import com.almetia.interviewer.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * action: 人员列表
 */
public class PersonnelPresenter implements BasePrecenter<PersonnelView> {

    private final HttpEngine httpEngine;
    private PersonnelView personnelView;

    @Inject
    public PersonnelPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(PersonnelView personnelView) {
        this.personnelView = personnelView;
    }

    @Override
    public void detachView() {
        this.personnelView = null;
    }

    /**
     * Loads a page of the personnel list. Unlike the filtered list, success leaves the page state
     * alone and failure only hides the dialog.
     */
    public void getPersonnelList(String talkContent, int currentPage, int numberPerPage) {
        httpEngine.getPersonnelListResult(talkContent, currentPage, numberPerPage, new Observer<PersonalResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonalResult personalListResult) {
                if (personnelView != null) {
                    personnelView.getPersonalResult(personalListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (personnelView != null) {
                    personnelView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Filtered list query. The guardian name and born values are normalised before sending; every
     * other argument goes to the server unchanged.
     */
    public void getPersonneSublList(String studentName,
                                    int currentPage,
                                    int numberPerPage,
                                    String region,
                                    String guardianBorn,
                                    String isDisabled,
                                    String isLowIncome,
                                    String guardianName,
                                    String guardianPhone) {
        String guardianNameNew = guardianName;
        String guardianPhoneNew = guardianPhone;

        // "-1" means no filter: clear both name and phone
        if (!TextUtils.isEmpty(guardianName)){
            // Example: guardianName "-1" with guardianPhone "138" sends an empty name and an empty
            // phone. Any other name keeps the phone as passed.
            if (guardianName.equals("-1")){
                guardianNameNew = "";
                guardianPhoneNew = "";
            }
        }

        // "0" means no filter
        String guardianBornNew = guardianBorn;
        if (!TextUtils.isEmpty(guardianBorn)){
            // Only an exact "0" is cleared. Null or empty values go through unchanged, because
            // TextUtils.isEmpty skips them.
            if (guardianBorn.equals("0")){
                guardianBornNew = "";
            }
        }

        httpEngine.getPersonneSublList(studentName,
                currentPage,
                numberPerPage,
                region,
                guardianBornNew,
                isDisabled,
                isLowIncome, guardianNameNew, guardianPhoneNew, new Observer<PersonalResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonalResult personalListResult) {
                        if (personnelView != null) {
                            personnelView.setPageState(PageState.NORMAL);
                            personnelView.getPersonalResult(personalListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page is set to ERROR and the dialog is hidden, but only
                        // while a view is attached. The error is logged through RDZLog.
                        if (personnelView != null) {
                            personnelView.setPageState(PageState.ERROR);
                            personnelView.hideProgressDialog();
                            RDZLog.i("请求错误error="+e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
