/*
 * Builds AuthEditCompanyPresenter instances from a Provider of HttpEngine. get() delegates to
 * provideInstance, which asks the provider for an engine on every call, so each get() returns a
 * new presenter. create wraps a provider in a new factory.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthEditCompanyPresenter_Factory implements Factory<AuthEditCompanyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthEditCompanyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthEditCompanyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthEditCompanyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AuthEditCompanyPresenter(httpEngineProvider.get());
  }

  public static AuthEditCompanyPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new AuthEditCompanyPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider and builds the presenter directly from the given engine.
   */
  public static AuthEditCompanyPresenter newAuthEditCompanyPresenter(HttpEngine httpEngine) {
    return new AuthEditCompanyPresenter(httpEngine);
  }
}
