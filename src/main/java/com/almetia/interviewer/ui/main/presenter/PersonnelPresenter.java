/*
 * Presenter for the personnel list. It offers a plain paged query and a filtered one, and both
 * deliver a PersonalResult to the same PersonnelView.getPersonalResult. Before calling HttpEngine,
 * the filtered query turns the filter values that mean "no filter" into empty strings. The view
 * field is set by attachView, cleared by detachView and checked for null in every callback, so
 * results after detach are dropped. Requests are not cancelled, because onSubscribe ignores its
 * Disposable.
 */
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
     * Success leaves the page state unchanged. Failure hides a progress dialog that this method
     * never opens itself, and logs, both only while a view is attached.
     */
    public void getPersonnelList(String token, int currentPage, int numberPerPage) {
        httpEngine.getPersonnelListResult(token, currentPage, numberPerPage, new Observer<PersonalResult>() {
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
     * Filtered list query. The money and job type values are normalised before sending; every
     * other argument goes to the server unchanged.
     */
    public void getPersonneSublList(String token,
                                    int currentPage,
                                    int numberPerPage,
                                    String sortType,
                                    String jobType,
                                    String education,
                                    String workAge,
                                    String startMoney,
                                    String endMoney) {
        // These copies let the caller's values go out unchanged unless one of the sentinel checks
        // below rewrites them.
        String startMoneyNew = startMoney;
        String endMoneyNew = endMoney;

        // "-1" means no filter: clear both start and end money
        if (!TextUtils.isEmpty(startMoney)){
            // Example: startMoney "-1" with endMoney "5000" sends an empty start and an empty
            // end money. Any other startMoney keeps endMoney as passed.
            if (startMoney.equals("-1")){
                // A null or empty startMoney skips this check, so endMoney is then sent as passed,
                // even if it is "-1".
                startMoneyNew = "";
                endMoneyNew = "";
            }
        }

        // "0" means no filter
        String jobTypeNew = jobType;
        // Example: jobType "0" is sent as "", "3" is sent as "3", and a null or empty jobType is
        // passed on unchanged.
        if (!TextUtils.isEmpty(jobType)){
            if (jobType.equals("0")){
                jobTypeNew = "";
            }
        }

        httpEngine.getPersonneSublList(token,
                currentPage,
                numberPerPage,
                sortType,
                jobTypeNew,
                education,
                workAge, startMoneyNew, endMoneyNew, new Observer<PersonalResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonalResult personalListResult) {
                        if (personnelView != null) {
                            // NORMAL is set before the list is handed over, so a page left in
                            // ERROR by an earlier failed load changes back when a filtered reload
                            // succeeds.
                            personnelView.setPageState(PageState.NORMAL);
                            personnelView.getPersonalResult(personalListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (personnelView != null) {
                            // Failure sets ERROR, closes any open progress dialog and logs through
                            // RDZLog instead of L. Nothing is logged if the view has already been
                            // detached.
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
