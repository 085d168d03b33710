/*
 * Asks the stored provider for a CVInfoPresenter each time injectMembers runs and stores it in the
 * activity's package-visible cvInfoPresenter field. create is only a factory for the same
 * constructor, and the static helper lets a caller inject a presenter it already holds.
 */
package com.almetia.interviewer.ui.send_cv.cv_info;

import com.almetia.interviewer.ui.send_cv.cv_info.presenter.CVInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on UserInfoActivity from the provider.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<CVInfoPresenter> cvInfoPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<CVInfoPresenter> cvInfoPresenterProvider) {
    this.cvInfoPresenterProvider = cvInfoPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<CVInfoPresenter> cvInfoPresenterProvider) {
    return new UserInfoActivity_MembersInjector(cvInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectCvInfoPresenter(instance, cvInfoPresenterProvider.get());
  }

  public static void injectCvInfoPresenter(UserInfoActivity instance,
      CVInfoPresenter cvInfoPresenter) {
    // Must run before onCreate calls attachView, which uses this field.
    instance.cvInfoPresenter = cvInfoPresenter;
  }
}
