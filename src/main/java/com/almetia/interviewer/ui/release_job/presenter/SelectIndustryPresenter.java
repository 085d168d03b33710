/*
 * Loads industry data for the industry-selection screen through HttpEngine and passes each result
 * to the attached SelectIndustryView. It sends three kinds of request: a paged category search, a
 * top-level industry list, and a sub-list fetched for one given value. Every success sets
 * PageState.NORMAL before handing the data over, and every failure sets ERROR and logs. None of
 * the methods sets LOADING itself, so the caller does that if needed. detachView nulls the view,
 * and each callback checks for null, so responses after detach are ignored.
 */
package com.almetia.interviewer.ui.release_job.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.ui.release_job.CateSelSearchResult;
import com.almetia.interviewer.ui.release_job.IndustryList;
import com.almetia.interviewer.ui.release_job.IndustrySubList;
import com.almetia.interviewer.ui.release_job.view.SelectIndustryView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectIndustryPresenter implements BasePrecenter<SelectIndustryView> {

    private final HttpEngine httpEngine;
    /**
     * Null while detached; every callback reads it fresh, so detaching mid-request is enough to
     * drop the reply.
     */
    private SelectIndustryView selectIndustryView;

    @Inject
    public SelectIndustryPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectIndustryView view) {
        selectIndustryView = view;
    }

    @Override
    public void detachView() {
        selectIndustryView = null;
    }

    /**
     * Forwards the search text and paging values unchanged; the presenter does not validate the
     * page numbers or sizes.
     */
    public void getCateSearch(String search, int curpage, int pageSize) {
        httpEngine.getSelCateSearchResult(search, curpage, pageSize, new Observer<CateSelSearchResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CateSelSearchResult result) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.NORMAL);
                    // Search results use a separate view method, getSelCateResult, so they never
                    // mix with the list callbacks below.
                    selectIndustryView.getSelCateResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no arguments; the full top-level list is delivered to the view's getIndustryList.
     */
    public void getIndustryList(){
        httpEngine.getIndustryList(new Observer<IndustryList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustryList industryList) {
                if (selectIndustryView != null){
                    selectIndustryView.setPageState(PageState.NORMAL);
                    selectIndustryView.getIndustryList(industryList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void getIndustryList2(String data){
        // Always asks for page 1 with a size of 500; no later page is requested, so at most one
        // page of sub-entries reaches the view.
        httpEngine.getIndustryList2(data,1,500, new Observer<IndustrySubList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustrySubList industryList) {
                if (selectIndustryView != null){
                    selectIndustryView.setPageState(PageState.NORMAL);
                    selectIndustryView.getIndustryList2(industryList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.ERROR);
                    // Logging happens only while a view is attached, as in the other two requests.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
