/*
 * Sets the presenter field of ResumeListActivity from a provider: injectMembers asks the provider
 * for a SelResumePresenter on each call, and the static setter writes it into the activity's
 * package-visible field.
 */
package com.almetia.interviewer.ui.send_cv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeListActivity_MembersInjector implements MembersInjector<ResumeListActivity> {
  private final Provider<SelResumePresenter> selResumePresenterProvider;

  public ResumeListActivity_MembersInjector(Provider<SelResumePresenter> selResumePresenterProvider) {
    this.selResumePresenterProvider = selResumePresenterProvider;
  }

  public static MembersInjector<ResumeListActivity> create(
      Provider<SelResumePresenter> selResumePresenterProvider) {
    return new ResumeListActivity_MembersInjector(selResumePresenterProvider);
  }

  @Override
  public void injectMembers(ResumeListActivity instance) {
    // Whether each call yields a new presenter or a shared one depends on how the provider is
    // scoped.
    injectSelResumePresenter(instance, selResumePresenterProvider.get());
  }

  public static void injectSelResumePresenter(ResumeListActivity instance,
      SelResumePresenter selResumePresenter) {
    instance.selResumePresenter = selResumePresenter;
  }
}
