/*
 * Builds AuthCompanyPresenter instances for dependency injection by taking an HttpEngine from a
 * Provider. get delegates to provideInstance, so every call asks the provider again and constructs
 * a new presenter. create wraps a provider in a factory, and newAuthCompanyPresenter builds a
 * presenter from an engine already in hand.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompanyPresenter_Factory implements Factory<AuthCompanyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthCompanyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthCompanyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthCompanyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Nothing is cached: two get() calls yield two presenters, which share an engine only if the
    // provider returns the same one.
    return new AuthCompanyPresenter(httpEngineProvider.get());
  }

  public static AuthCompanyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider, taking an HttpEngine the caller already holds.
   */
  public static AuthCompanyPresenter newAuthCompanyPresenter(HttpEngine httpEngine) {
    return new AuthCompanyPresenter(httpEngine);
  }
}
