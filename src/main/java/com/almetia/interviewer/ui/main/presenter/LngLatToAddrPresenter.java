/*
 * Asks HttpEngine for the coordinates of an address and passes the answer to a LngLatToAddrView.
 * Both outcomes reach the view through the same getPointByAddrrResult callback, a server response
 * as received and a failure as a locally built result, so one handler sees both. Callbacks skip
 * delivery once detachView has cleared the view.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.ui.certification_company.view.LngLatToAddrView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LngLatToAddrPresenter implements BasePrecenter<LngLatToAddrView> {

    private LngLatToAddrView yueListView;
    private final HttpEngine httpEngine;

    @Inject
    public LngLatToAddrPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;

    }

    @Override
    public void attachView(LngLatToAddrView base) {
        yueListView = base;
    }

    @Override
    public void detachView() {
        yueListView = null;
    }

    //通过地址获得坐标
    public void getPointByAddr(String address) {
        httpEngine.getPointByAddr(address, new Observer<PonitLocationResult>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    // A failure becomes a result with code -1 and a retry message, so a network
                    // error arrives in the same form as a server response.
                    PonitLocationResult result=new PonitLocationResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    yueListView.getPointByAddrrResult(result);
                }
            }

            @Override
            public void onNext(PonitLocationResult result) {
                if (yueListView != null) {
                    yueListView.getPointByAddrrResult(result);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

        });
    }

    public void getAddrByLngLatResult(String address, String lng, String lat) {
    }

}
