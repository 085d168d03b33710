/*
 * Builds ComHomePagePresenter instances from a Provider of HttpEngine. get() goes through
 * provideInstance, which fetches an engine from the provider each time, so every call returns a
 * new presenter. create wraps a provider in a new factory.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComHomePagePresenter_Factory implements Factory<ComHomePagePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ComHomePagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ComHomePagePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ComHomePagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ComHomePagePresenter(httpEngineProvider.get());
  }

  public static ComHomePagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ComHomePagePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from the given engine, without any provider.
   */
  public static ComHomePagePresenter newComHomePagePresenter(HttpEngine httpEngine) {
    return new ComHomePagePresenter(httpEngine);
  }
}
