/*
 * Builds AuthUrlPresenter instances from a Provider of HttpEngine. get() goes through
 * provideInstance, which takes a fresh engine from the provider each time, so every call yields a
 * new presenter. create wraps a provider in a factory.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUrlPresenter_Factory implements Factory<AuthUrlPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthUrlPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthUrlPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthUrlPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AuthUrlPresenter(httpEngineProvider.get());
  }

  public static AuthUrlPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthUrlPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from the given engine without any provider.
   */
  public static AuthUrlPresenter newAuthUrlPresenter(HttpEngine httpEngine) {
    return new AuthUrlPresenter(httpEngine);
  }
}
