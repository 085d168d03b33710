/*
 * Drives the company certification edit screen. Each public method starts one HttpEngine request
 * and routes its outcome through an anonymous RxJava Observer to the attached AuthEditView. The
 * view is held in a single mutable field: attachView sets it and detachView clears it. The
 * callbacks check that field for null, so a response that arrives after detach is dropped.
 * getAuthDetailResult differs at call time, because it touches the view before the request starts.
 * Failures reach the view in different ways per request: some switch the page to ERROR, some hide
 * a progress dialog, and some hand the view a synthesized result object.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;
import com.almetia.interviewer.ui.certification_company.view.AuthEditView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AuthEditCompanyPresenter implements BasePrecenter<AuthEditView> {

    /**
     * Supplied through the constructor and shared by every request this presenter issues.
     */
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Observer callbacks read it when they fire, not
     * when the request is made, so they see the latest attach state.
     */
    private AuthEditView authView;

    @Inject
    public AuthEditCompanyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthEditView view) {
        this.authView = view;
    }

    @Override
    public void detachView() {
        this.authView = null;
    }

    /**
     * 获取营业执照信息
     */
    public void getYYzzResult(String url) {
        // Passes the URL unchanged to the engine. Success and failure both hide the progress
        // dialog, but on failure getYyzzResult is never called, so hiding the dialog is the only
        // signal the view gets.
        httpEngine.getYYzzResult(url, new Observer<YyzzResult>() {
            // The Disposable is not kept, so this request cannot be cancelled from the presenter;
            // detachView only stops delivery.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YyzzResult result) {
                if (authView != null) {
                    authView.hideProgressDialog();
                    authView.getYyzzResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (authView != null) {
                    authView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAuthDetailResult() {
        // Requires an attached view at call time, because LOADING is set without a null check
        // before the request is sent.
        authView.setPageState(PageState.LOADING);
        httpEngine.getAuthDetailResult(new Observer<AuthComResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AuthComResult result) {
                if (authView != null) {
                    // Moves the page out of LOADING before the data is passed on.
                    authView.setPageState(PageState.NORMAL);
                    authView.getAuthDetailResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (authView != null) {
                    // The Throwable is not forwarded; the ERROR page state is the only thing that
                    // tells the view the load failed.
                    authView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取经纬度(根据街道地址)
     */
    public void getPointByAddr(String address) {
        // Success and failure both arrive through getPointByAddrrResult, so the view can tell them
        // apart only by the result's code.
        httpEngine.getPointByAddr(address, new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PonitLocationResult result) {
                if (authView != null) {
                    authView.getPointByAddrrResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (authView != null) {
                    // Builds a result with code -1 and a fixed failure message, so the view's
                    // single callback handles the error like any server response.
                    PonitLocationResult result = new PonitLocationResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    authView.getPointByAddrrResult(result);
                }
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
        // Success forwards the token without touching the progress dialog. Failure only hides the
        // dialog and never calls getUploadTokenResult.
        httpEngine.getUploadTokenResult(new Observer<GetUploadTokenResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetUploadTokenResult result) {
                if (authView != null) {
                    authView.getUploadTokenResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (authView != null) {
                    authView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void editIndustrialResult(String companyName, int type,
                                     String legal, String register_money, String register_date,
                                     String license, String legal_idcard, String credit_code) {
        // Arguments reach the engine in the same order, with no validation or trimming here.
        httpEngine.editIndustrialResult(companyName, type,
                legal, register_money, register_date,
                license, legal_idcard, credit_code, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (authView != null) {
                            authView.upCompanyInfoResult(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (authView != null) {
                            // On failure the view gets a newly constructed BaseResult whose fields
                            // are not set here, and then the dialog is hidden. On success this
                            // presenter does not hide the dialog.
                            BaseResult result = new BaseResult();
                            authView.upCompanyInfoResult(result);
                            authView.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the basic profile: logo, welfare, industry, size, region ids, address, contacts,
     * images and credit code. Success and failure both report through upCompanyInfoResult.
     */
    public void editBaseInfoResult(String logo, String weal,
                                   int industry_id, int companySize, int province, int city, int area,
                                   String address, String start_time, String profile,
                                   String contact, String contactNumber, String images, String credit_code) {

        httpEngine.editBaseInfoResult(logo, weal,
                industry_id, companySize, province, city, area,
                address, start_time, profile,
                contact, contactNumber, images, credit_code,
                new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (authView != null) {
                            authView.upCompanyInfoResult(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (authView != null) {
                            // Same failure path as editIndustrialResult: a fresh BaseResult goes
                            // to the view, then the dialog is hidden. The dialog is hidden here
                            // only on failure.
                            BaseResult result = new BaseResult();
                            authView.upCompanyInfoResult(result);
                            authView.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getAuthUrlResult(int category, int source) {
        // Unlike getAuthDetailResult, this request sets no LOADING state before it is sent.
        httpEngine.getAuthUrlResult(category, source, new Observer<SelUrlResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelUrlResult result) {
                if (authView != null) {
                    authView.setPageState(PageState.NORMAL);
                    authView.getAuthUrlResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (authView != null) {
                    SelUrlResult result = new SelUrlResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    // On failure getAuthUrlResult is not called, so the view sees only the ERROR
                    // page state.
                    authView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
