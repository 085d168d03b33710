/*
 * Fills the presenter field of a SystemMsgFragment for Dagger: the injector keeps a Provider, and
 * each injectMembers call asks it for a presenter and passes that to the static setter, which
 * writes the field directly.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.SystemMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgFragment_MembersInjector implements MembersInjector<SystemMsgFragment> {
  private final Provider<SystemMsgPresenter> systemMsgPresenterProvider;

  public SystemMsgFragment_MembersInjector(
      Provider<SystemMsgPresenter> systemMsgPresenterProvider) {
    this.systemMsgPresenterProvider = systemMsgPresenterProvider;
  }

  public static MembersInjector<SystemMsgFragment> create(
      Provider<SystemMsgPresenter> systemMsgPresenterProvider) {
    return new SystemMsgFragment_MembersInjector(systemMsgPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgFragment instance) {
    // Provider.get runs once per call, so injecting the same fragment twice may assign a different
    // presenter, depending on the provider's scope.
    injectSystemMsgPresenter(instance, systemMsgPresenterProvider.get());
  }

  public static void injectSystemMsgPresenter(SystemMsgFragment instance,
      SystemMsgPresenter systemMsgPresenter) {
    instance.systemMsgPresenter = systemMsgPresenter;
  }
}
