/*
 * Presenter for the message list. It loads pages of messages and the unread count, and it marks
 * either one message or a whole message type as read. Each action is one HttpEngine call whose
 * result goes to the attached ResumeMsgView. The view field is set by attachView, cleared by
 * detachView and checked for null in every callback, so responses after detach are dropped;
 * requests keep running because no Disposable is kept. The list and count requests drive the page
 * state. The two mark-read calls leave it alone and instead turn a failure into a BaseResult with
 * code -1.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.ResumeMsgResult;
import com.almetia.interviewer.model.SystemMsgResult;
import com.almetia.interviewer.ui.main.view.ResumeMsgView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * action: 消息列表  --presenter
 */
public class ResumeMsgPresenter implements BasePrecenter<ResumeMsgView> {

    private final HttpEngine httpEngine;
    private ResumeMsgView resumeMsgView;


    @Inject
    public ResumeMsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(ResumeMsgView resumeMsgView) {
        this.resumeMsgView = resumeMsgView;
    }

    @Override
    public void detachView() {
        this.resumeMsgView = null;
    }


    /**
     * Success sets NORMAL before the page is delivered; failure sets ERROR and logs. Both happen
     * only while a view is attached.
     */
    public void getResumeMsgList(int currentPage, int numberPerPage) {
        httpEngine.getResumeMsgList(currentPage, numberPerPage, new Observer<ResumeMsgResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeMsgResult resumeMsgResult) {
                if (resumeMsgView != null){
                    resumeMsgView.setPageState(PageState.NORMAL);
                    resumeMsgView.getResumeMsgList(resumeMsgResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resumeMsgView != null){
                    resumeMsgView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * This shares the page state with getResumeMsgList, so whichever of the two responses arrives
     * last decides the final state. A failed count request turns the page to ERROR even after the
     * list has loaded.
     */
    public void getSystemMsgCount(){
        httpEngine.getMessageCount(new Observer<SystemMsgResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SystemMsgResult msgNumResult) {
                if (resumeMsgView != null) {
                    resumeMsgView.setPageState(PageState.NORMAL);
                    resumeMsgView.getResumeMsgCount(msgNumResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resumeMsgView != null) {
                    resumeMsgView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAllRead(int msgType) {
        httpEngine.getAllRead(msgType, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (resumeMsgView != null){
                    resumeMsgView.getAllRead(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resumeMsgView != null){
                    L.e("error="+e.getMessage());
                    // A failure is turned into a result with code -1 and a retry-later message.
                    // The view therefore receives errors through the same getAllRead callback as
                    // server replies, and the page state stays unchanged.
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    resumeMsgView.getAllRead(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getMsgRead(int id) {
        httpEngine.getMsgRead(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (resumeMsgView != null){
                    resumeMsgView.getMsgRead(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resumeMsgView != null){
                    L.e("error="+e.getMessage());
                    // Same failure mapping as getAllRead: code -1 with the retry message,
                    // delivered through getMsgRead only while a view is attached.
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    resumeMsgView.getMsgRead(result);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
