/*
 * Links an AuthView to HttpEngine for company certification: each public method starts one request
 * with an anonymous Observer and routes the result to a matching AuthView callback. attachView
 * must run before getCertificationInfoResult or getAuthDetailResult, which call the view before
 * the request without a null check. Callbacks check authView for null, so replies after detachView
 * are dropped. No Disposable is kept, so detaching silences a request but does not cancel it.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.ui.certification_company.view.AuthView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AuthCompanyPresenter implements BasePrecenter<AuthView> {

    /**
     * Final and set once by the injected constructor, unlike the view, which changes with attach
     * and detach.
     */
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView; callbacks read it when the reply arrives, not
     * when the request starts.
     */
    private AuthView authView;

    @Inject
    public AuthCompanyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthView view) {
        authView = view;
    }

    @Override
    public void detachView() {
        authView = null;
    }

    public void getCertificationInfoResult () {
        // No null check, so a view must be attached.
        authView.setPageState(PageState.LOADING);
        httpEngine.getCompanyInfoResult(new Observer<CertificationInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onError(Throwable e) {
                if (null != authView) {
                    authView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }
            @Override
            public void onComplete() {}
            @Override
            public void onNext(CertificationInfoResult companyInfoResult) {
                if (null != authView) {
                    // NORMAL is set before the result is handed to the view.
                    authView.setPageState(PageState.NORMAL);
                    authView.getCertificationInfo(companyInfoResult);
                }
            }
        });
    }

    /**
     * Both outcomes call hideProgressDialog, though nothing here shows one; a dialog the caller
     * opens before this call is closed either way.
     */
    public void getYYzzResult (String imgUri) {
        httpEngine.getYYzzResult(imgUri, new Observer<YyzzResult>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onError(Throwable e) {
                if (null != authView){
                    authView.hideProgressDialog();
                }
            }
            @Override
            public void onComplete() {}
            @Override
            public void onNext(YyzzResult yyzzResult) {
                if (null != authView){
                    authView.hideProgressDialog();
                    authView.getYyzzResult(yyzzResult);
                }
            }
        });
    }

    /**
     * onError is empty, so when the type list fails the view receives no callback and no state
     * change.
     */
    public void getTypeListResult () {
        httpEngine.getTypeListResult(new Observer<SimpTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {}
            @Override
            public void onNext(SimpTypeResult simpTypeResult) {
                if(null != authView) {
                    authView.getTypeListResult(simpTypeResult);
                }
            }
        });
    }
    public void getAuthDetailResult () {
        // Follows the LOADING, NORMAL and ERROR steps of getCertificationInfoResult, but the error
        // is not logged.
        authView.setPageState(PageState.LOADING);
        httpEngine.getAuthDetailResult(new Observer<AuthComResult>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onError(Throwable e) {
                if (null != authView) {
                    authView.setPageState(PageState.ERROR);
                }
            }
            @Override
            public void onComplete() {}
            @Override
            public void onNext(AuthComResult authComResult) {
                if(authView != null) {
                    authView.setPageState(PageState.NORMAL);
                    authView.getAuthDetailResult(authComResult);
                }
            }
        });
    }
    /**
     * Only the error path hides the progress dialog; on success it stays open.
     */
    public void getUploadToken() {
        httpEngine.getUploadTokenResult(new Observer<GetUploadTokenResult>() {
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onError(Throwable e) {
                if (null != authView){
                    authView.hideProgressDialog();
                }
            }
            @Override
            public void onComplete() {}
            @Override
            public void onNext(GetUploadTokenResult getUploadTokenResult) {
                if(authView != null) {
                    authView.getUploadTokenResult(getUploadTokenResult);
                }
            }
        });
    }
    /**
     * All twenty-one arguments go to HttpEngine unchanged and in the same order; nothing is
     * validated or converted here.
     */
    public void upCompanyInfoResult(int is_submit, String logo, String companyName, String weal,
                                    int type, int industry_id, int companySize,
                                    int province, int city, int area,
                                    String address, String start_time, String legal,
                                    String register_money, String register_date, String license,
                                    String profile, String contact,
                                    String contactNumber, String images, String credit_code) {
        httpEngine.upCompanyInfoResult(is_submit, logo, companyName, weal, type,
                industry_id, companySize, province, city, area, address, start_time, legal,
                register_money, register_date, license, profile, contact,
                contactNumber, images, credit_code,new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (null != authView) {
                            authView.upCompanyInfoResult(baseResult);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (null != authView) {
                            authView.hideProgressDialog();
                            // On failure the view still gets upCompanyInfoResult, with a new
                            // BaseResult instead of a server reply, so one view method handles
                            // both outcomes.
                            BaseResult baseResult = new BaseResult();
                            authView.upCompanyInfoResult(baseResult);
                        }
                    }
                    @Override
                    public void onComplete() {

                    }


                });
    }

    public void getAddrByLat(String lat, String lng) {
        httpEngine.getAddrByLat(lat, lng, new Observer<LocationMsgResult>() {
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onError(Throwable e) {
                if (null != authView) {
                    // A local result with code -1 and a fixed message is passed to the same
                    // callback as a real reply, so the view branches on the code, not on a
                    // separate error method.
                    LocationMsgResult locationMsgResult = new LocationMsgResult();
                    locationMsgResult.setCode(-1);
                    locationMsgResult.setMsg("请求失败，请稍候重试");
                    authView.getAddrByLat(locationMsgResult);
                }
            }
            @Override
            public void onComplete() {}
            @Override
            public void onNext(LocationMsgResult locationMsgResult) {
                if (null != authView) {
                    authView.getAddrByLat(locationMsgResult);
                }
            }
        });
    }
    public void getPointByAddr(String address) {
        httpEngine.getPointByAddr(address, new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onError(Throwable e) {
                if (null != authView) {
                    // Same failure pattern as getAddrByLat: code -1 and a fixed message, sent
                    // through the success callback.
                    PonitLocationResult locationMsgResult = new PonitLocationResult();
                    locationMsgResult.setCode(-1);
                    locationMsgResult.setMsg("请求失败，请稍候重试");
                    authView.getPointByAddrrResult(locationMsgResult);
                }
            }
            @Override
            public void onComplete() {}
            @Override
            public void onNext(PonitLocationResult ponitLocationResult) {
                if (null != authView) {
                    authView.getPointByAddrrResult(ponitLocationResult);
                }
            }
        });
    }
}
