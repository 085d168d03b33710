package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.MsgNumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgTabFragment_MembersInjector implements MembersInjector<MsgTabFragment> {
  private final Provider<MsgNumPresenter> msgNumPresenterProvider;

  public MsgTabFragment_MembersInjector(Provider<MsgNumPresenter> msgNumPresenterProvider) {
    this.msgNumPresenterProvider = msgNumPresenterProvider;
  }

  public static MembersInjector<MsgTabFragment> create(Provider<MsgNumPresenter> msgNumPresenterProvider) {
    return new MsgTabFragment_MembersInjector(msgNumPresenterProvider);
  }

  @Override
  public void injectMembers(MsgTabFragment instance) {
    injectMsgNumPresenter(instance, msgNumPresenterProvider.get());
  }

  public static void injectMsgNumPresenter(MsgTabFragment instance, MsgNumPresenter msgNumPresenter) {
    instance.msgNumPresenter = msgNumPresenter;
  }
}
