/*
 * Sends the two reward requests through HttpEngine and forwards each reply to the attached
 * RewardListView. getRewardList fetches one page for a type and keyword. setReward submits a
 * review action with an optional reason. Every callback checks the view for null, so replies that
 * arrive before attachView or after detachView are dropped.
 */
package com.almetia.interviewer.ui.reward_list.presenter;

import com.almetia.interviewer.base.BasePrecenter;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.reward.RewardListResult;
import com.almetia.interviewer.ui.reward_list.view.RewardListView;
import com.almetia.interviewer.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RewardPresenter implements BasePrecenter<RewardListView> {

    private RewardListView rewardListView;
    private final HttpEngine httpEngine;

    @Inject
    public RewardPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(RewardListView rewardListView) {
        this.rewardListView = rewardListView;
    }

    @Override
    public void detachView() {
        this.rewardListView = null;
    }

    public void getRewardList(int p,int count,int type,String keyword){

        // The type goes to HttpEngine as a string, so 5 becomes "5".
        httpEngine.getRewardList(p, count, type + "", keyword, new Observer<RewardListResult>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (rewardListView != null) {
                    // The error state lets the fragment offer its reload action, which restarts at
                    // page 1. The log line is written only while a view is attached.
                    rewardListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onNext(RewardListResult rewardListResult) {
                if(rewardListView != null){
                    // The page leaves the loading or error state before the reply is handled, even
                    // when the reply's code is not success.
                    rewardListView.setPageState(PageState.NORMAL);
                    rewardListView.getRewardListResult(rewardListResult);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }

    public void setReward(int id,int type,String failedReason) {

        httpEngine.setReward(id, type, failedReason, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(rewardListView != null){
                    // The progress dialog shown before the request is hidden here on a reply, and
                    // also in onError.
                    rewardListView.hideProgressDialog();
                    rewardListView.setPageState(PageState.NORMAL);
                    rewardListView.setRewardResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(rewardListView != null){
                    // An error only hides the dialog and logs. setRewardResult is not called, so
                    // the list is not reloaded.
                    rewardListView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
