/*
 * Loads a region's banner and DXYL data and a paged policy menu through HttpEngine and passes each
 * result to a MainZCView. Every request first shows the view's progress dialog, and each response
 * or error hides it again; only successful results are delivered, while errors are just logged.
 * Callbacks check the view for null because detachView can clear it before a response arrives.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.zc.BannerResult;
import com.almetia.interviewer.model.zc.DXYLResult;
import com.almetia.interviewer.model.zc.MenuResult;
import com.almetia.interviewer.ui.main.view.MainZCView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomePresenter implements BasePrecenter<MainZCView> {

    /**
     * Set by attachView and cleared by detachView; the request methods use it before any check, so
     * they need an attached view.
     */
    private MainZCView mineView;
    private final HttpEngine httpEngine;

    @Inject
    public HomePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;

    }

    @Override
    public void attachView(MainZCView base) {
        mineView = base;
    }

    @Override
    public void detachView() {
        mineView = null;
    }

    public void get_DXYL(int area) {
        // Called ahead of the null checks below, so calling get_DXYL with no attached view throws
        // NullPointerException before any request is made.
        mineView.showProgressDialog();
        httpEngine.getMenu_DXYL_Result(area, new Observer<DXYLResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DXYLResult result) {
                if (mineView != null) {
                    mineView.hideProgressDialog();
                    mineView.getMenu_DXYL_Result(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mineView != null) {
                    mineView.hideProgressDialog();
                    // An error never reaches getMenu_DXYL_Result; the view sees it only as the
                    // dialog being hidden.
                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getBanner(int area) {//获取banner
        // Same precondition as get_DXYL: the view must be attached when this runs.
        mineView.showProgressDialog();
        httpEngine.getBannerResult(area, new Observer<BannerResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BannerResult result) {
                if (mineView != null) {
                    mineView.hideProgressDialog();
                    mineView.getBannerResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mineView != null) {
                    mineView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Parameters are passed to the engine in this order: token, type, page, count.
     */
    public void getMenu(String token,String type,int page,int count) {//获取政策列表
        // The dialog is shown for every page, load-more requests included.
        mineView.showProgressDialog();
        httpEngine.getMenuResult(token,type,page,count, new Observer<MenuResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MenuResult result) {
                if (mineView != null) {
                    mineView.hideProgressDialog();
                    // Hiding first means the dialog is already gone when getMenuResult runs.
                    mineView.getMenuResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mineView != null) {
                    mineView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }
}
