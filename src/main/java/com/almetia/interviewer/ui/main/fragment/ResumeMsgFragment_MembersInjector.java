/*
 * Fills the @Inject presenter field of a ResumeMsgFragment. injectMembers takes one presenter from
 * the provider per call and passes it to the static injectResumeMsgPresenter, which assigns the
 * field.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.ResumeMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeMsgFragment_MembersInjector implements MembersInjector<ResumeMsgFragment> {
  private final Provider<ResumeMsgPresenter> resumeMsgPresenterProvider;

  public ResumeMsgFragment_MembersInjector(Provider<ResumeMsgPresenter> resumeMsgPresenterProvider) {
    this.resumeMsgPresenterProvider = resumeMsgPresenterProvider;
  }

  public static MembersInjector<ResumeMsgFragment> create(
      Provider<ResumeMsgPresenter> resumeMsgPresenterProvider) {
    return new ResumeMsgFragment_MembersInjector(resumeMsgPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeMsgFragment instance) {
    injectResumeMsgPresenter(instance, resumeMsgPresenterProvider.get());
  }

  public static void injectResumeMsgPresenter(ResumeMsgFragment instance,
      ResumeMsgPresenter resumeMsgPresenter) {
    // Assigning the field directly requires it to stay non-private within this package.
    instance.resumeMsgPresenter = resumeMsgPresenter;
  }
}
