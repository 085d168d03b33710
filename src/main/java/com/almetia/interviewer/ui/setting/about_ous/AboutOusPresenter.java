/*
 * Requests the about-us data through HttpEngine and passes the result to whichever AboutOusView is
 * attached at delivery time. Views attach and detach through the BasePrecenter methods. The
 * presenter's only mutable state is that nullable view reference, which the callbacks read when
 * they run.
 */
package com.almetia.interviewer.ui.setting.about_ous;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.about_ous.AboutOusResult;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AboutOusPresenter implements BasePrecenter<AboutOusView> {

    private final HttpEngine httpEngine;

    /**
     * Null before attachView and after detachView.
     */
    private AboutOusView aboutOusView;

    @Inject
    public AboutOusPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AboutOusView view) {
        this.aboutOusView = view;
    }

    @Override
    public void detachView() {
        this.aboutOusView = null;
    }

    /**
     * The view is null-checked in the callbacks, so a response after detachView is ignored.
     */
    public void getCommonSettingAboutUsResult() {
        httpEngine.getCommonSettingAboutUsResult(new Observer<AboutOusResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AboutOusResult aboutOusResult) {
                if (aboutOusView == null) {
                    return;
                }
                // NORMAL is set before the view sees the result, so the view has the final say;
                // AboutOusActivity replaces it with ERROR when the code is not 1.
                aboutOusView.setPageState(PageState.NORMAL);
                aboutOusView.getCommonSettingAboutUsResult(aboutOusResult);
            }

            @Override
            public void onError(Throwable e) {
                // On a failed request the attached view only switches to ERROR, and the message is
                // logged whether or not a view is attached.
                if (aboutOusView != null) {
                    aboutOusView.setPageState(PageState.ERROR);
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
