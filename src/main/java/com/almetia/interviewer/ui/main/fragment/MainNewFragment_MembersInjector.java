/*
 * Sets homeNewPresenter on a MainNewFragment. The provider passed to create or to the constructor
 * is asked for a presenter on each injectMembers call, and the static injectHomeNewPresenter does
 * the plain field assignment.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.HomeNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewFragment_MembersInjector implements MembersInjector<MainNewFragment> {
  private final Provider<HomeNewPresenter> homeNewPresenterProvider;

  public MainNewFragment_MembersInjector(Provider<HomeNewPresenter> homeNewPresenterProvider) {
    this.homeNewPresenterProvider = homeNewPresenterProvider;
  }

  public static MembersInjector<MainNewFragment> create(Provider<HomeNewPresenter> homeNewPresenterProvider) {
    return new MainNewFragment_MembersInjector(homeNewPresenterProvider);
  }

  @Override
  public void injectMembers(MainNewFragment instance) {
    // The fragment uses this field from onCreateView on, so injection has to run before then.
    injectHomeNewPresenter(instance, homeNewPresenterProvider.get());
  }

  public static void injectHomeNewPresenter(MainNewFragment instance, HomeNewPresenter homeNewPresenter) {
    instance.homeNewPresenter = homeNewPresenter;
  }
}
