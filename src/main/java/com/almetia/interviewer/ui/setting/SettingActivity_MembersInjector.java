/*
 * Puts a LoginOutPresenter into a SettingActivity's field from a Provider. injectMembers takes one
 * presenter per call and hands it to the static setter, which writes the field directly.
 */
package com.almetia.interviewer.ui.setting;

import com.almetia.interviewer.ui.setting.loginout.LoginOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<LoginOutPresenter> loginOutPresenterProvider;

  public SettingActivity_MembersInjector(Provider<LoginOutPresenter> loginOutPresenterProvider) {
    this.loginOutPresenterProvider = loginOutPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<LoginOutPresenter> loginOutPresenterProvider) {
    return new SettingActivity_MembersInjector(loginOutPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The provider is asked on every injection; its scope alone decides whether activities share a
    // presenter.
    injectLoginOutPresenter(instance, loginOutPresenterProvider.get());
  }

  public static void injectLoginOutPresenter(SettingActivity instance, LoginOutPresenter loginOutPresenter) {
    // Needs a non-private field and a non-null instance, or this assignment throws.
    instance.loginOutPresenter = loginOutPresenter;
  }
}
