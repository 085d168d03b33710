/*
 * Serves CertificationCompanyView with three separate HttpEngine requests: one submits
 * certification data, one loads existing certification info and one fetches an upload token. The
 * view sits in one field that attachView sets and detachView clears. Anonymous Observers read that
 * field when they fire. Two of the three methods log failures through L.e. On failure the view is
 * told only by a hidden dialog or an ERROR page state.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.ui.certification_company.view.CertificationCompanyView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for submitting company certification. Its callbacks skip view updates once the view
 * has been detached.
 */
public class CertificationCompanyPresenter implements BasePrecenter<CertificationCompanyView> {

    private final HttpEngine httpEngine;
    /**
     * getCertificationCompanyResult dereferences this field straight away, so that method needs an
     * attached view. The other two methods touch it only from callbacks.
     */
    private CertificationCompanyView certificationCompanyView;

    @Inject
    public CertificationCompanyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CertificationCompanyView view) {
        this.certificationCompanyView = view;
    }

    @Override
    public void detachView() {
        this.certificationCompanyView = null;
    }

    public void getCertificationCompanyResult(String logo, String companyName,
                                              String type, String companySize,
                                              String contact, String contactNumber,
                                              String industry_id, String profile,
                                              String province, String city,
                                              String area, String address,
                                              String license, String longitude,String latitude) {
        // Shows the dialog before sending. If no view is attached this throws NullPointerException
        // before any request is made.
        certificationCompanyView.showProgressDialog();
        // All fifteen values are strings, including size, region ids and coordinates. They are
        // passed to the engine in the same order.
        httpEngine.getCertificationCompanyResult(logo, companyName,
                type, companySize,
                contact, contactNumber,
                industry_id, profile,
                province, city,
                area, address,
                license, longitude, latitude,new Observer<BaseResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {

                        if (certificationCompanyView == null) return;
                        // The dialog is hidden before the result is handed over, so the view's
                        // handler runs with the dialog already gone.
                        certificationCompanyView.hideProgressDialog();
                        certificationCompanyView.getCertificationCompanyResult(result);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the dialog but sends no result callback. The message is logged
                        // even when no view is attached.
                        if (certificationCompanyView != null) certificationCompanyView.hideProgressDialog();

                        L.e("error=" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取认证信息
     */
    public void getCertificationInfoResult() {
        // Sets no LOADING state itself. The view receives NORMAL with the info, or ERROR when the
        // request fails, and the failure is logged whether or not a view is attached.
        httpEngine.getCertificationInfoResult(new Observer<CertificationInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CertificationInfoResult result) {
                if (certificationCompanyView == null) return;
                certificationCompanyView.setPageState(PageState.NORMAL);
                certificationCompanyView.getCertificationInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                if (certificationCompanyView != null) certificationCompanyView.setPageState(PageState.ERROR);
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取上传token
     */
    public void getUploadToken() {
        httpEngine.getUploadTokenResult(new Observer<GetUploadTokenResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetUploadTokenResult result) {
                if (certificationCompanyView == null) return;
                // A token success resets the whole page to NORMAL, and a token failure sets ERROR,
                // so this fetch changes the page state as well as supplying the token.
                certificationCompanyView.setPageState(PageState.NORMAL);
                certificationCompanyView.getUploadTokenResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other two requests in this class, a failure here is not logged.
                if (certificationCompanyView != null) certificationCompanyView.setPageState(PageState.ERROR);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
