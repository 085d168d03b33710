/*
 * Callback contract through which a presenter hands this view a reward list result and the result
 * of a set-reward request.
 */
package com.almetia.interviewer.ui.reward_list.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.reward.RewardListResult;

public interface RewardListView extends BaseView {

    void getRewardListResult(RewardListResult rewardListResult);
    void setRewardResult(BaseResult result);
}
