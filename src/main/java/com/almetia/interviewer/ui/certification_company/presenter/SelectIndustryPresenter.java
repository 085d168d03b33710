/*
 * Looks up the industry list for a search name through HttpEngine and delivers it to
 * SelectIndustryView. The page switches to NORMAL on success and to ERROR on failure. The view
 * field is set by attachView and set back to null by detachView.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.industry.SelectIndustryList;
import com.almetia.interviewer.ui.certification_company.view.SelectIndustryView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for the industry picker. Its callbacks do nothing once the view has been detached.
 */
public class SelectIndustryPresenter implements BasePrecenter<SelectIndustryView> {

    private final HttpEngine httpEngine;
    private SelectIndustryView selectIndustryView;

    @Inject
    public SelectIndustryPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectIndustryView view) {
        this.selectIndustryView = view;
    }

    @Override
    public void detachView() {
        this.selectIndustryView = null;
    }

    public void getIndustryList(String industyname) {
        // Forwards the name unchanged and sets no LOADING state first. The Disposable from
        // onSubscribe is discarded, so a lookup cannot be cancelled from this presenter.
        httpEngine.getCompanyGetIndustryListResult(industyname, new Observer<SelectIndustryList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelectIndustryList result) {
                if (selectIndustryView == null) return;
                selectIndustryView.setPageState(PageState.NORMAL);
                selectIndustryView.getIndustryList(result);
            }

            @Override
            public void onError(Throwable e) {
                // The early return comes before L.e, so a failure is logged only while a view is
                // attached.
                if (selectIndustryView == null) return;
                selectIndustryView.setPageState(PageState.ERROR);
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
