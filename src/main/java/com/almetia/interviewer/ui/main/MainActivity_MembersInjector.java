/*
 * Dagger member injector for MainActivity. injectMembers takes a MinePresenter from the provider
 * and stores it in the minePresenter field that MainActivity inherits from MainTabActivity. It
 * must run before startMain, which attaches the activity to this presenter.
 */
package com.almetia.interviewer.ui.main;

import com.almetia.interviewer.ui.main.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MainActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MinePresenter> minePresenterProvider) {
    return new MainActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MainActivity instance, MinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}
