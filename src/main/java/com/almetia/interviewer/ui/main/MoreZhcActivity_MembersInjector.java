/*
 * Stores a HomeNewPresenter into MoreZhcActivity.applyListPresenter. The provider is kept at
 * construction and asked for one presenter per injectMembers call, and the static
 * injectApplyListPresenter does the plain field assignment, so it can also be called directly when
 * a presenter is already at hand.
 */
package com.almetia.interviewer.ui.main;

import com.almetia.interviewer.ui.main.presenter.HomeNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Named after an older presenter, the injected value is the HomeNewPresenter.
 */
public final class MoreZhcActivity_MembersInjector implements MembersInjector<MoreZhcActivity> {
  private final Provider<HomeNewPresenter> applyListPresenterProvider;

  public MoreZhcActivity_MembersInjector(Provider<HomeNewPresenter> applyListPresenterProvider) {
    this.applyListPresenterProvider = applyListPresenterProvider;
  }

  public static MembersInjector<MoreZhcActivity> create(Provider<HomeNewPresenter> applyListPresenterProvider) {
    return new MoreZhcActivity_MembersInjector(applyListPresenterProvider);
  }

  @Override
  public void injectMembers(MoreZhcActivity instance) {
    // The activity calls attachView on this field right after its inject call, so the field has to
    // be set by then.
    injectApplyListPresenter(instance, applyListPresenterProvider.get());
  }

  public static void injectApplyListPresenter(MoreZhcActivity instance, HomeNewPresenter applyListPresenter) {
    instance.applyListPresenter = applyListPresenter;
  }
}
