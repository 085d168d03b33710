/*
 * Dagger Factory that builds a LoginOutPresenter from a Provider of HttpEngine. get() builds a
 * fresh presenter on every call, because provideInstance asks the provider for an engine and then
 * calls the constructor. create wraps a provider in a factory, and newLoginOutPresenter constructs
 * a presenter directly from an engine the caller already has.
 */
package com.almetia.interviewer.ui.setting.loginout;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOutPresenter_Factory implements Factory<LoginOutPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LoginOutPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LoginOutPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LoginOutPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new LoginOutPresenter(httpEngineProvider.get());
  }

  public static LoginOutPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LoginOutPresenter_Factory(httpEngineProvider);
  }

  public static LoginOutPresenter newLoginOutPresenter(HttpEngine httpEngine) {
    return new LoginOutPresenter(httpEngine);
  }
}
