/*
 * Presenter for the delivery list: getDeliveryList loads one page and reports the page state and
 * result, and the two row actions each send one request by item id and report through the matching
 * view method. Each callback checks for an attached view first. No Disposable is kept, so requests
 * run to completion after detachView and only their delivery is skipped.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryListResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryListPresenter implements BasePrecenter<DeliveryListView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView.
     */
    private DeliveryListView deliveryListView;

    @Inject
    public DeliveryListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryListView view) {
        deliveryListView = view;
    }

    @Override
    public void detachView() {
        deliveryListView = null;
    }

    /**
     * 面试管理  投递管理 查询
     *
     * @param page
     * @param size
     * @param status
     * @param keyword
     * @param device_type
     * @param is_connect
     */
    public void getDeliveryList(int page, int size, String status, String keyword, String device_type, String is_connect) {
        // The third argument is always sent as an empty string; a null filter is passed on to
        // the HTTP layer exactly as given.
        httpEngine.getServerInterviewListResult(page, size, "", status, keyword, device_type, is_connect, new Observer<DeliveryListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeliveryListResult deliveryListResult) {

                // Like the row actions below, these callbacks skip the view once it is detached.
                if (deliveryListView != null) {
                    // NORMAL is set before the result is delivered, even when the result's code
                    // reports a failure; the view's getDeliveryList decides how to show that.
                    deliveryListView.setPageState(PageState.NORMAL);
                    deliveryListView.getDeliveryList(deliveryListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the page state changes; the view's getDeliveryList is not
                // called.
                if (deliveryListView != null) {
                    deliveryListView.setPageState(PageState.ERROR);
                }

                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 面试管理投递管理升级--简历--邀请面试
     *
     * @param invite_interview_id
     */
    public void toIsInterview(int invite_interview_id) {
        // Sends the row's id, and the result goes to the view's toIsInterview.
        httpEngine.toIsInterview(invite_interview_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (deliveryListView != null) {
                    deliveryListView.toIsInterview(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (deliveryListView != null) {
                    // A failed request becomes a BaseResult with code -1 and a fixed message, so
                    // the view handles it through its non-success branch and still gets a response
                    // to close its dialog.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍后重试！");
                    deliveryListView.toIsInterview(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 标记为不合适
     *
     * @param invite_interview_id
     */
    public void toIsInterview2(int invite_interview_id) {
        // Same flow as toIsInterview against the second endpoint, reporting through
        // toIsInterview2.
        httpEngine.toIsInterview2(invite_interview_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (deliveryListView != null) {
                    deliveryListView.toIsInterview2(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (deliveryListView != null) {
                    // Builds the same code -1 result as toIsInterview does on failure.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍后重试！");
                    deliveryListView.toIsInterview2(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
