/*
 * Fetches a menu list for a ZhengCeView through HttpEngine and passes the MenuResult to the view
 * if one is still attached; attachView and detachView set and clear that view.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.zc.MenuResult;
import com.almetia.interviewer.ui.main.view.ZhengCeView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ZhengCePresenter implements BasePrecenter<ZhengCeView> {
    private ZhengCeView zhengCeView;
    private final HttpEngine httpEngine;

    @Inject
    public ZhengCePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ZhengCeView view) {
        this.zhengCeView = view;
    }

    @Override
    public void detachView() {
        this.zhengCeView = null;
    }

    /**
     * 政策菜单列表
     */
    public void getMenu(String token, String type, int page, int count) {
        // token, type, page and count are forwarded to getMenuResult unchanged, with no check for
        // a null token or a zero count.
        httpEngine.getMenuResult(token, type, page, count, new Observer<MenuResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MenuResult menuResult) {
                if (zhengCeView != null) {
                    zhengCeView.getMenuResult(menuResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view is not told at all: it gets no result and no page state, and
                // no view check is needed because the view is never touched here.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
