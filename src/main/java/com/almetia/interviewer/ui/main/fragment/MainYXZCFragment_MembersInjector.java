/*
 * Sets the fragment's homePresenter field: injectMembers takes a presenter from the stored
 * Provider and passes it to the static injectHomePresenter, which writes the package-visible field
 * directly.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainYXZCFragment_MembersInjector implements MembersInjector<MainYXZCFragment> {
    private final Provider<HomePresenter> homePresenterProvider;

    public MainYXZCFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider) {
        this.homePresenterProvider = homePresenterProvider;
    }

    public static MembersInjector<MainYXZCFragment> create(
            Provider<HomePresenter> homePresenterProvider) {
        return new MainYXZCFragment_MembersInjector(homePresenterProvider);
    }

    @Override
    public void injectMembers(MainYXZCFragment instance) {
        injectHomePresenter(instance, homePresenterProvider.get());
    }

    public static void injectHomePresenter(MainYXZCFragment instance, HomePresenter homePresenter) {
        instance.homePresenter = homePresenter;
    }
}
