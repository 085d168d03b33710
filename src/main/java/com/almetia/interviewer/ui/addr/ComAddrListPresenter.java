/*
 * Connects the company-address screen to HttpEngine. Each public method starts one request and
 * passes the outcome to the attached ComAddListView, skipping the callback when detachView has
 * cleared it. The list request also sets the page state. Add and edit share one observer that
 * reports through addComAddrResult, while delete reports through delComAddrResult; on a transport
 * error both report the result from failResult. Reverse geocoding passes only successes to the
 * view. attachView must run before replies arrive, or they are dropped.
 */
package com.almetia.interviewer.ui.addr;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Lists, adds, edits and deletes company addresses, and reverse-geocodes a GPS fix. Failures of
 * add, edit and delete come back as a result with code -1, so the view closes its dialog in one
 * place.
 */
public class ComAddrListPresenter implements BasePrecenter<ComAddListView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Every callback checks it before use, so a reply
     * that lands after the screen has detached is dropped.
     */
    private ComAddListView comAddListView;

    @Inject
    public ComAddrListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ComAddListView view) {
        comAddListView = view;
    }

    @Override
    public void detachView() {
        comAddListView = null;
    }

    public void getComAddrList(int page, int count) {
        // onSubscribe keeps no Disposable, so detachView cannot stop this request. The null checks
        // in the callbacks are what keep a late reply away from a gone view.
        httpEngine.getComAddrList(page, count, new Observer<ComAddrListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ComAddrListResult result) {
                if (comAddListView != null) {
                    // Set on any reply, including an empty list or a non-success code, since
                    // onNext does not look at the result. Only a transport error sets ERROR.
                    comAddListView.setPageState(PageState.NORMAL);
                    comAddListView.getComAddListResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comAddListView != null) {
                    comAddListView.setPageState(PageState.ERROR);
                    // The log call sits inside the null check, so an error that arrives after
                    // detach is not logged.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void delComAddr(int id) {
        httpEngine.delComAddr(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (comAddListView != null) {
                    comAddListView.delComAddrResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comAddListView != null) {
                    // The view tells a transport failure from a server refusal only by the code
                    // that failResult sets.
                    comAddListView.delComAddrResult(failResult());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The values go to HttpEngine unchanged. The reply comes back through addComAddrResult, the
     * same callback an edit uses.
     */
    public void addComAddr(int province, int city, int area, String address, String detail_address, String longitude, String latitude) {
        httpEngine.addComAddr(province, city, area, address, detail_address, longitude, latitude, saveObserver());
    }

    /**
     * Differs from addComAddr only by the id of the address being changed. Because both report
     * through addComAddrResult, the view handles add and edit replies alike.
     */
    public void editComAddr(int id, int province, int city, int area, String address, String detail_address, String longitude, String latitude) {
        httpEngine.editComAddr(id, province, city, area, address, detail_address, longitude, latitude, saveObserver());
    }

    public void getAddrByLat(String lat, String lng) {
        httpEngine.getAddrByLat(lat, lng, new Observer<LocationMsgResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LocationMsgResult result) {
                if (comAddListView != null) {
                    comAddListView.getAddrByLat(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other requests, a failure here only reaches the log. The view
                // receives no call at all when the lookup fails.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds a new observer on each call, so an add and an edit in flight at the same time each
     * get their own callback.
     */
    private Observer<BaseResult> saveObserver() {
        return new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (comAddListView != null) {
                    comAddListView.addComAddrResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comAddListView != null) {
                    comAddListView.addComAddrResult(failResult());
                }
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Builds a new object for each failure, so a view that keeps or changes one result does not
     * affect a later one.
     */
    private BaseResult failResult() {
        BaseResult result = new BaseResult();
        result.setCode(-1);
        result.setMsg("请求失败，请稍候重试");
        return result;
    }
}
