/*
 * Connects the job-release screen to HttpEngine. Each public method sends one request and passes
 * the Observer's result to the attached ReleaseJobView. attachView sets the view and detachView
 * clears it. Every onNext and onError checks the view for null, so responses that arrive after
 * detach are dropped. All three job-submission calls (the all-string add, the typed add and the
 * edit) report through the view's getReleaseJobResult. The pre-release fetch, type list and auth
 * detail calls also set PageState so the screen can switch between normal and error. The type list
 * and auth detail calls set loading as well.
 */
package com.almetia.interviewer.ui.release_job.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.job.JobInfoNewResult;
import com.almetia.interviewer.ui.release_job.view.ReleaseJobView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ReleaseJobPresenter implements BasePrecenter<ReleaseJobView> {

    /**
     * Set once by injection and shared by every request this presenter sends.
     */
    private final HttpEngine httpEngine;
    /**
     * Null whenever no view is attached; callbacks test it before each use.
     */
    private ReleaseJobView releaseJobView;

    @Inject
    public ReleaseJobPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ReleaseJobView view) {
        releaseJobView = view;
    }

    @Override
    public void detachView() {
        releaseJobView = null;
    }

    /**
     * Sends the job-add request with every field as a string, forwarded to HttpEngine in the same
     * order with no validation or conversion here.
     */
    public void getReleaseJobResult(String id, String jobs_id, String category, String money_inter, String province, String city, String area,
                             String address, String longitude, String latitude, String weal, String work_age, String education,
                             String work_rules, String jobs_conditions, String job_imgs, String detail_address) {
        httpEngine.getJobAddResult(id, jobs_id, category, money_inter, province, city, area, address, longitude, latitude, weal, work_age, education, work_rules,
                jobs_conditions, job_imgs, detail_address, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult releaseJobResult) {
                        // A server reply goes to the view unchanged, whatever code it carries.
                        if (releaseJobView != null) {
                            releaseJobView.getReleaseJobResult(releaseJobResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view only gets its progress dialog hidden and receives no
                        // result object, so it must not wait for getReleaseJobResult in that case.
                        if (releaseJobView != null) {
                            releaseJobView.hideProgressDialog();
                        }
                        // Logged even when no view is attached.
                        L.e("error=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 招聘职位（新增）
     */
    public void addJobInfo(String name, int typeId, String work_rules, String jobs_conditions,
                    int work_age, int work_degree, int money_id, int address_id,
                    String weal, String recruit_num, int is_sync, String images) {
        // Integer.valueOf throws NumberFormatException before any request is sent if
        // recruit_num is null, empty or not numeric.
        httpEngine.addJobInfo(name, typeId, work_rules, jobs_conditions, work_age, work_degree, money_id,
                address_id, weal, Integer.valueOf(recruit_num), is_sync, images, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Both a real reply and the synthetic failure built below arrive through
                        // getReleaseJobResult, so the view tells them apart only by the result's
                        // code.
                        if (releaseJobView != null) {
                            releaseJobView.getReleaseJobResult(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the edit and all-string add calls, a failure here is hidden and
                        // then turned into a result the view handles on the normal reply path.
                        if (releaseJobView != null) {
                            releaseJobView.hideProgressDialog();
                            final BaseResult data = new BaseResult();
                            // Code -1 marks the client-built failure so the view can treat it like
                            // a rejected request.
                            data.setCode(-1);
                            // Fixed user-facing text carried by the synthetic failure result.
                            data.setMsg("\u8bf7\u6c42\u5931\u8d25\uff0c\u7a0d\u5019\u91cd\u8bd5~\uff01");
                            releaseJobView.getReleaseJobResult(data);
                        }
                        L.e("error=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 招聘职位（编辑）
     */
    public void edtJobInfo(String jobId, String name, int typeId, String work_rules, String jobs_conditions, int work_age,
                    int work_degree, int money_id, int address_id, String weal, String recruit_num,
                    int is_sync, String images) {
        // Both jobId and recruit_num must parse as integers, or the call throws here before the
        // edit request goes out.
        httpEngine.edtJobInfo(Integer.valueOf(jobId), name, typeId, work_rules, jobs_conditions, work_age, work_degree,
                money_id, address_id, weal, Integer.valueOf(recruit_num), is_sync, images, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Edit replies share the view method used by both add calls, so one
                        // handler serves create and update.
                        if (releaseJobView != null) {
                            releaseJobView.getReleaseJobResult(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Edit failures only hide the dialog and log; no result reaches the view,
                        // unlike addJobInfo.
                        if (releaseJobView != null) {
                            releaseJobView.hideProgressDialog();
                        }
                        L.e("error=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 发布职位（前置)
     */
    public void getReleaseJobResult(String id) {
        // Pre-release fetch for the given id; it does not set LOADING itself, only NORMAL or ERROR
        // once the request ends.
        httpEngine.getJobAddPreResult(id, new Observer<JobInfoNewResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobInfoNewResult jobAddPreResult) {
                if (releaseJobView != null) {
                    // The page state is switched to NORMAL before the data is handed over, so the
                    // view fills a visible page.
                    releaseJobView.setPageState(PageState.NORMAL);
                    releaseJobView.getReleaseJobInfo(jobAddPreResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (releaseJobView != null) {
                    // The error is logged only when a view is still attached.
                    releaseJobView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取上传用的uploadtoken
     */
    public void getUploadToken() {
        // Requests the token needed for uploads; a successful reply is forwarded as is, with its
        // own code.
        httpEngine.getUploadTokenResult(new Observer<GetUploadTokenResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetUploadTokenResult getuploadtokenresult) {
                if (releaseJobView != null) {
                    releaseJobView.getUploadTokenResult(getuploadtokenresult);
                }
            }

            // A failed request reaches the view as a refused token, so the upload stops there.
            @Override
            public void onError(Throwable e) {
                if (releaseJobView != null) {
                    GetUploadTokenResult result = new GetUploadTokenResult();
                    // Only the code is set on this stand-alone result; its other fields keep their
                    // defaults.
                    result.setCode(-1);
                    releaseJobView.getUploadTokenResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 选择想招聘的类型
     */
    public void getTypeListResult() {
        // setPageState is called on the view directly before the request, so a view must be
        // attached when this runs; the callbacks later replace LOADING with NORMAL or ERROR.
        releaseJobView.setPageState(PageState.LOADING);
        httpEngine.getTypeListResult(new Observer<SimpTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpTypeResult simptyperesult) {
                if (releaseJobView != null) {
                    releaseJobView.setPageState(PageState.NORMAL);
                    // NORMAL is set first, then the type list is delivered, matching the order
                    // used by the other fetches.
                    releaseJobView.getTypeListResult(simptyperesult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (releaseJobView != null) {
                    // Failures here only change the page state and are not logged.
                    releaseJobView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取认证信息
     */
    public void getAuthDetailResult() {
        // Like getTypeListResult, this touches the view before any null check, so attachView must
        // have run first.
        releaseJobView.setPageState(PageState.LOADING);
        httpEngine.getAuthDetailResult(new Observer<AuthComResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AuthComResult authcomresult) {
                if (releaseJobView != null) {
                    releaseJobView.setPageState(PageState.NORMAL);
                    releaseJobView.getAuthDetailResult(authcomresult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (releaseJobView != null) {
                    // Auth failures only switch the page to ERROR and are not logged.
                    releaseJobView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
