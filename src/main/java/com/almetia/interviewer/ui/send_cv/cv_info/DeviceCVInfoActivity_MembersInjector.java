/*
 * Gets a CVInfoPresenter from the stored provider on each injectMembers call and writes it into
 * cvInfoPresenter, the field DeviceCVInfoActivity inherits from UserInfoActivity. The static
 * helper makes the same write with a presenter the caller passes in.
 */
package com.almetia.interviewer.ui.send_cv.cv_info;

import com.almetia.interviewer.ui.send_cv.cv_info.presenter.CVInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on DeviceCVInfoActivity from the provider.
 */
public final class DeviceCVInfoActivity_MembersInjector implements MembersInjector<DeviceCVInfoActivity> {
  private final Provider<CVInfoPresenter> cvInfoPresenterProvider;

  public DeviceCVInfoActivity_MembersInjector(Provider<CVInfoPresenter> cvInfoPresenterProvider) {
    this.cvInfoPresenterProvider = cvInfoPresenterProvider;
  }

  public static MembersInjector<DeviceCVInfoActivity> create(
      Provider<CVInfoPresenter> cvInfoPresenterProvider) {
    return new DeviceCVInfoActivity_MembersInjector(cvInfoPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceCVInfoActivity instance) {
    // Whether repeated calls share one presenter depends on the provider, not on this class.
    injectCvInfoPresenter(instance, cvInfoPresenterProvider.get());
  }

  public static void injectCvInfoPresenter(DeviceCVInfoActivity instance,
      CVInfoPresenter cvInfoPresenter) {
    instance.cvInfoPresenter = cvInfoPresenter;
  }
}
