/*
 * Fills the fragment's package-visible rewardPresenter field from a Provider. injectMembers asks
 * the provider for an instance on each call and hands it to the static injectRewardPresenter,
 * which can also be called directly with a presenter that already exists. create is a static
 * shortcut to the constructor. The field must not be private, because it is assigned directly.
 */
package com.almetia.interviewer.ui.reward_list.fragment;

import com.almetia.interviewer.ui.reward_list.presenter.RewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardListFragment_MembersInjector implements MembersInjector<RewardListFragment> {

    private final Provider<RewardPresenter> rewardPresenterProvider;

    public RewardListFragment_MembersInjector(Provider<RewardPresenter> rewardPresenterProvider) {
        this.rewardPresenterProvider = rewardPresenterProvider;
    }

    public static MembersInjector<RewardListFragment> create(Provider<RewardPresenter> rewardPresenterProvider) {
        return new RewardListFragment_MembersInjector(rewardPresenterProvider);
    }

    @Override
    public void injectMembers(RewardListFragment instance) {
        injectRewardPresenter(instance, rewardPresenterProvider.get());
    }

    public static void injectRewardPresenter(RewardListFragment instance, RewardPresenter rewardPresenter) {
        instance.rewardPresenter = rewardPresenter;
    }

}
