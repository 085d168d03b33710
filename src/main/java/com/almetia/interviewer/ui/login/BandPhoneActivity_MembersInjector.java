/*
 * Sets BandPhoneActivity's wxLoginPresenter field from a Provider. injectMembers gets a value from
 * the provider on each call and assigns it through the static injectWxLoginPresenter. The static
 * create and injectWxLoginPresenter methods let callers build the injector or set the field
 * without holding an instance.
 */
package com.almetia.interviewer.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandPhoneActivity_MembersInjector implements MembersInjector<BandPhoneActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public BandPhoneActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<BandPhoneActivity> create(
      Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new BandPhoneActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(BandPhoneActivity instance) {
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(BandPhoneActivity instance,
      WxLoginPresenter wxLoginPresenter) {
    // The field is assigned directly, so it must stay non-private and in this package.
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}
