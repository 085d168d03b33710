package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MainFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MainFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MainFragment instance, MinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}
