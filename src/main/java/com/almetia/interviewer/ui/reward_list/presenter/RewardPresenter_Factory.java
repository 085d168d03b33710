/*
 * Builds RewardPresenter instances for the injection framework. Each get pulls an HttpEngine from
 * its provider and returns a new presenter, with no caching here. provideInstance and
 * newRewardPresenter build one from a provider or from an engine, and create wraps a provider in a
 * factory.
 */
package com.almetia.interviewer.ui.reward_list.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {

    private final Provider<HttpEngine> httpEngineProvider;

    public RewardPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public RewardPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static RewardPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new RewardPresenter(httpEngineProvider.get());
    }

    public static RewardPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new RewardPresenter_Factory(httpEngineProvider);
    }

    public static RewardPresenter newRewardPresenter(HttpEngine httpEngine) {
        return new RewardPresenter(httpEngine);
    }

}
