/*
 * Fetches home-screen data and a paged list through HttpEngine and passes results to a
 * MainNewView. The view reference is set by attachView and cleared by detachView, and every
 * callback checks it for null because a response can arrive after the view is gone. On success the
 * page state becomes NORMAL before the result is handed over; on failure it becomes ERROR, the
 * progress dialog is hidden and the error is logged. getReadNews sends its request and ignores any
 * outcome.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.MainDateResult;
import com.almetia.interviewer.model.MainListDateResult;
import com.almetia.interviewer.ui.main.view.MainNewView;
import com.almetia.interviewer.utils.L;
import com.almetia.interviewer.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeNewPresenter implements BasePrecenter<MainNewView> {

    /**
     * Null until attachView and after detachView; only the response callbacks read it, each behind
     * a null check.
     */
    private MainNewView mainNewView;
    private final HttpEngine httpEngine;

    @Inject
    public HomeNewPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;

    }

    @Override
    public void attachView(MainNewView base) {
        mainNewView = base;
    }

    @Override
    public void detachView() {
        mainNewView = null;
    }

    public void getMainDate(int type, int appType) {
        RDZLog.i("获取首页数据~！");
        // The int type is sent as its decimal string, e.g. 42 becomes "42".
        String typeText = String.valueOf(type);
        httpEngine.getMainDate(typeText, appType, new Observer<MainDateResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(MainDateResult result) {
                if (mainNewView != null) {
                    // The state is switched to NORMAL for any received result, whatever its
                    // content.
                    mainNewView.setPageState(PageState.NORMAL);
                    mainNewView.getMainDataResult(result);
                }
            }
            @Override
            public void onError(Throwable e) {
                if (mainNewView != null) {
                    mainNewView.setPageState(PageState.ERROR);
                    mainNewView.hideProgressDialog();
                    // The error is logged only while a view is attached, since the log call sits
                    // inside the null check.
                    L.e("error=" + e.getMessage());
                }

            }
            @Override
            public void onComplete() {
            }
        });
    }


    public void getMainListDate(int page, int count,String name) {
        // Unlike getMainDate, nothing is converted here; page, count and name go to the engine as
        // given.
        httpEngine.getMainListDate(page, count,name, new Observer<MainListDateResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(MainListDateResult result) {
                if (mainNewView != null) {
                    mainNewView.setPageState(PageState.NORMAL);
                    mainNewView.getMainNewListResult(result);
                }
            }
            @Override
            public void onError(Throwable e) {
                if (mainNewView != null) {
                    mainNewView.setPageState(PageState.ERROR);
                    mainNewView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }

            }
            @Override
            public void onComplete() {
            }
        });
    }




    public void getReadNews(int id) {
        // Neither the result nor an error of this request reaches any MainNewView.
        httpEngine.getReadNews(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(BaseResult result) {

            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {
            }
        });
    }


}
