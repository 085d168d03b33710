/*
 * Presenter that runs the delivery-list screen's requests through the injected HttpEngine and
 * forwards each response to whichever DeliveryNewListView is attached. attachView stores the view
 * and detachView clears it; that one field is the only state the five request callbacks share, and
 * each checks it for null before use. The list request also switches the view's page state, to
 * NORMAL on data and ERROR on failure. The four action requests instead turn a failure into a
 * BaseResult with code -1 and a retry message, so the view sees success and failure through the
 * same callback.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;
import com.almetia.interviewer.utils.L;
import com.almetia.interviewer.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryNewListPresenter implements BasePrecenter<DeliveryNewListView> {

    /**
     * Null until attachView and again after detachView; responses arriving then are dropped.
     */
    private DeliveryNewListView deliveryNewListView;
    private final HttpEngine httpEngine;

    /**
     * Dagger calls this constructor; no view exists yet, so attachView must follow before any
     * result can reach the screen.
     */
    @Inject
    public DeliveryNewListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(DeliveryNewListView view) {
        // Replacing an attached view without detaching simply redirects pending responses to the
        // new view.
        deliveryNewListView = view;
    }

    @Override
    public void detachView() {
        deliveryNewListView = null;
    }
    /**
     * 我投递的职位列表
     */
    public void getDeliveryList(int current, int size, int status,int type,
                                String job_id, String education, String keyword) {
        // Every callback reads deliveryNewListView when the response arrives, not when the request
        // is made, so a response after detachView finds a null view and is dropped. The Disposable is never
        // kept, so detaching does not cancel the request.
        httpEngine.getResumeListResult(current, size, status,type,job_id, education, keyword,
                new Observer<DeliveryNewListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeliveryNewListResult result) {
                        if (deliveryNewListView == null) return;
                        deliveryNewListView.setPageState(PageState.NORMAL);
                        deliveryNewListView.getDeliveryList(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only sets ERROR; unlike the action requests below, no substitute
                        // result is passed to getDeliveryList.
                        if (deliveryNewListView != null) deliveryNewListView.setPageState(PageState.ERROR);
                        // A Throwable with no message logs as "error=null".
                        RDZLog.i("error=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 不合适
     */
    public void getBuHeShi(int id) {
        // Both success and failure reach the view through getBuHeShi, so the view must tell them
        // apart by the result's code.
        httpEngine.getBuHeShi(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (deliveryNewListView == null) return;
                deliveryNewListView.getBuHeShi(result);
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
                // Failure becomes a BaseResult with code -1 and a retry-later message, so the view
                // handles it through the same path as a server reply, checking the code.
                BaseResult result = new BaseResult();
                result.setCode(-1);
                result.setMsg("请求失败，请稍候重试！");
                if (deliveryNewListView == null) return;
                deliveryNewListView.getBuHeShi(result);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 面试邀请
     * @param id
     */
    public void getInvComplete(int id) {
        // Same pattern as getBuHeShi: replies and failures both arrive through getInvComplete,
        // with id passed to the engine unchanged.
        httpEngine.getInvComplete(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (deliveryNewListView == null) return;
                deliveryNewListView.getInvComplete(result);
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
                BaseResult result = new BaseResult();
                result.setCode(-1);
                result.setMsg("请求失败，请稍候重试！");
                if (deliveryNewListView == null) return;
                deliveryNewListView.getInvComplete(result);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     *
     * 标记为有通过意向的人才
     * @param id
     * @param status
     */
    public void getHasPass(int id,int status) {
        // id and status go to the engine unchanged; the result comes back through getHasPass, with
        // failure mapped to code -1 as above.
        httpEngine.getHasPass(id,status,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (deliveryNewListView == null) return;
                deliveryNewListView.getHasPass(result);
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
                BaseResult result = new BaseResult();
                result.setCode(-1);
                result.setMsg("请求失败，请稍候重试！");
                if (deliveryNewListView == null) return;
                deliveryNewListView.getHasPass(result);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 标记为已读
     * @param status
     */
    public void getAllRead(int status) {
        // Sends only a status, no id; the outcome or the code -1 substitute reaches getAllRead.
        httpEngine.getAllRead(status,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (deliveryNewListView == null) return;
                deliveryNewListView.getAllRead(result);
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
                BaseResult result = new BaseResult();
                result.setCode(-1);
                result.setMsg("请求失败，请稍候重试！");
                if (deliveryNewListView == null) return;
                deliveryNewListView.getAllRead(result);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
