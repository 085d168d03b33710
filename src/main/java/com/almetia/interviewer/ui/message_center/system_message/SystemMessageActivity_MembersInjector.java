/*
 * Fills the presenter field of SystemMessageActivity for Dagger. create wraps a provider, and
 * injectMembers asks that provider for a presenter and passes it to the static setter, which
 * assigns the field directly. The assignment is a plain field write from within this package, so
 * the activity's field cannot be made private.
 */
package com.almetia.interviewer.ui.message_center.system_message;

import com.almetia.interviewer.ui.message_center.system_message.presenter.SystemMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<SystemMessagePresenter> cvMessagePresenterProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<SystemMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<SystemMessagePresenter> cvMessagePresenterProvider) {
    return new SystemMessageActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(SystemMessageActivity instance,
      SystemMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}
