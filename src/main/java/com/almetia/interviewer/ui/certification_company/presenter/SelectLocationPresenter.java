/*
 * Presenter that requests the child regions of an id from HttpEngine and passes them, with the
 * caller's level, to the attached SelectLocationView. attachView sets the view field and
 * detachView clears it. Each callback checks that field for null, so replies after detach are
 * discarded. Success sets the page state to NORMAL before delivering the list; failure sets ERROR
 * and logs the message.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.location.SelectLocationList;
import com.almetia.interviewer.ui.certification_company.view.SelectLocationView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the children of one region: id "0" gives the provinces, a province id its cities, a city
 * id its areas. level is handed back so the view knows which column the list fills.
 */
public class SelectLocationPresenter implements BasePrecenter<SelectLocationView> {

    private final HttpEngine httpEngine;
    /**
     * Shared by every callback; null means there is no view to update.
     */
    private SelectLocationView selectLocationView;

    @Inject
    public SelectLocationPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectLocationView view) {
        this.selectLocationView = view;
    }

    @Override
    public void detachView() {
        this.selectLocationView = null;
    }

    /**
     * level is never sent with the request. The anonymous observer captures it and returns it
     * unchanged, so overlapping requests each report their own level even when replies come back
     * out of order. For example, a call with a province id and level 2 delivers that province's
     * cities with 2.
     */
    public void getProcitionResult(String id, int level) {
        httpEngine.getProcitionResult(id, new Observer<SelectLocationList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelectLocationList result) {
                if (selectLocationView != null) {
                    selectLocationView.setPageState(PageState.NORMAL);
                    selectLocationView.getProcitionResult(result, level);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectLocationView != null) {
                    selectLocationView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
