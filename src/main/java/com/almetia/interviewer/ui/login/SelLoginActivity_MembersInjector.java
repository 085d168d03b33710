/*
 * Dagger members injector for SelLoginActivity: injectMembers takes a WxLoginPresenter from the
 * provider and assigns it straight to the activity's package-private field.
 */
package com.almetia.interviewer.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelLoginActivity_MembersInjector implements MembersInjector<SelLoginActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public SelLoginActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<SelLoginActivity> create(
      Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new SelLoginActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(SelLoginActivity instance) {
    // get() is called on each injection; whether that gives a new or a shared presenter depends on
    // the provider's scope.
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(
      SelLoginActivity instance, WxLoginPresenter wxLoginPresenter) {
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}
