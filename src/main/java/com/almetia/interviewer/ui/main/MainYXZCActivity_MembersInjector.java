/*
 * Fills the minePresenter field of a MainYXZCActivity from a provider. The constructor or the
 * static create wrapper keeps the provider, and injectMembers asks it for a presenter on each call
 * and stores it through the static injectMinePresenter.
 */
package com.almetia.interviewer.ui.main;

import com.almetia.interviewer.ui.main.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainYXZCActivity_MembersInjector implements MembersInjector<MainYXZCActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MainYXZCActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MainYXZCActivity> create(Provider<MinePresenter> minePresenterProvider) {
    return new MainYXZCActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MainYXZCActivity instance) {
    // get() runs on every call, so whether repeated injections share one presenter depends on how
    // the provider is bound.
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MainYXZCActivity instance, MinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}
