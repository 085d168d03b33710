/*
 * Fills CVInfoActivity's cvInfoPresenter field from a Provider. injectMembers asks the provider
 * for an instance and hands it to the static injectCvInfoPresenter, which assigns the field
 * directly. That direct assignment requires the field to stay non-private and in this package.
 */
package com.almetia.interviewer.ui.send_cv.cv_info;

import com.almetia.interviewer.ui.send_cv.cv_info.presenter.CVInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CVInfoActivity_MembersInjector implements MembersInjector<CVInfoActivity> {
  private final Provider<CVInfoPresenter> cvInfoPresenterProvider;

  public CVInfoActivity_MembersInjector(Provider<CVInfoPresenter> cvInfoPresenterProvider) {
    this.cvInfoPresenterProvider = cvInfoPresenterProvider;
  }

  public static MembersInjector<CVInfoActivity> create(
      Provider<CVInfoPresenter> cvInfoPresenterProvider) {
    return new CVInfoActivity_MembersInjector(cvInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CVInfoActivity instance) {
    // Each call takes the current get() result, and whether that is a new object depends on how
    // the provider is scoped.
    injectCvInfoPresenter(instance, cvInfoPresenterProvider.get());
  }

  public static void injectCvInfoPresenter(CVInfoActivity instance,
      CVInfoPresenter cvInfoPresenter) {
    instance.cvInfoPresenter = cvInfoPresenter;
  }
}
