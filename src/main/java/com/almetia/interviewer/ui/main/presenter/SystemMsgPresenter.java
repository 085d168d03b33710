/*
 * Connects a message screen to HttpEngine: each public method starts one request and hands its
 * result to the attached SystemMsgView. attachView must run before results can reach the screen,
 * and detachView clears the shared view field, after which each callback drops its result because
 * it checks for null first. List and count requests also set the page state to NORMAL or ERROR.
 * The three read-marking requests leave page state alone and turn a failure into a BaseResult with
 * code -1, so the view handles success and failure through one method.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.SystemMsgResult;
import com.almetia.interviewer.ui.main.view.SystemMsgView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SystemMsgPresenter implements BasePrecenter<SystemMsgView> {

    /**
     * Set only by attachView and cleared by detachView, but read inside the observers when a
     * response arrives, so it may have changed since the request began.
     */
    private SystemMsgView systemMsgView;
    private final HttpEngine httpEngine;

    @Inject
    public SystemMsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SystemMsgView view) {
        this.systemMsgView = view;
    }

    @Override
    public void detachView() {
        this.systemMsgView = null;
    }

    /**
     * 系统消息
     */
    public void getSystemMsgList(int pageNum, int pageSize) {
        // pageNum and pageSize go to the engine unchanged; no range checks are made here.
        httpEngine.getSystemMsgList(pageNum, pageSize, new Observer<SystemMsgResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SystemMsgResult systemMsgResult) {
                if (systemMsgView != null) {
                    systemMsgView.setPageState(PageState.NORMAL);
                    systemMsgView.getSystemMsgList(systemMsgResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (systemMsgView != null) {
                    // A failed list request only sets the ERROR page state; getSystemMsgList is
                    // not called, so the view keeps whatever list it already shows.
                    systemMsgView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 消息数量
     */
    public void getSystemMsgCount() {
        // Uses HttpEngine.getMessageCount, whose answer is also a SystemMsgResult; a failed count
        // sets the whole page to ERROR, the same as a failed list.
        httpEngine.getMessageCount(new Observer<SystemMsgResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SystemMsgResult systemMsgResult) {
                if (systemMsgView != null) {
                    systemMsgView.setPageState(PageState.NORMAL);
                    systemMsgView.getSystemMsgCount(systemMsgResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (systemMsgView != null) {
                    systemMsgView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * type is passed through unchanged; its meaning is decided by HttpEngine.
     */
    public void getAllRead(int type) {
        httpEngine.getAllRead(type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (systemMsgView != null) {
                    systemMsgView.getAllRead(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (systemMsgView != null) {
                    L.e("error=" + e.getMessage());
                    // The failure is turned into a BaseResult with code -1 and a fixed retry-later
                    // message, so getAllRead receives it in the same shape as a server reply; with
                    // no view attached the error is dropped.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍候重试！");
                    systemMsgView.getAllRead(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Marks the single message with this id; as in getAllRead, a failure reaches the view as a
     * code -1 result, here through getMsgRead.
     */
    public void getMsgRead(int id) {
        httpEngine.getMsgRead(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (systemMsgView != null) {
                    systemMsgView.getMsgRead(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (systemMsgView != null) {
                    L.e("error=" + e.getMessage());
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍候重试！");
                    systemMsgView.getMsgRead(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no type and reports through the same view method as getAllRead, so the view cannot
     * tell which of the two calls a result came from.
     */
    public void getAllRead2() {
        httpEngine.getAllRead2(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (systemMsgView != null) {
                    systemMsgView.getAllRead(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (systemMsgView != null) {
                    L.e("error=" + e.getMessage());
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍候重试！");
                    systemMsgView.getAllRead(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
