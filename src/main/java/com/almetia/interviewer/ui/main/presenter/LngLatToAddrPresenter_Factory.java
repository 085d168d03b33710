/*
 * Creates LngLatToAddrPresenter objects for Dagger. get builds a new presenter each time with the
 * engine its Provider returns, create wraps a Provider in this factory, and
 * newLngLatToAddrPresenter builds one from an engine handed in directly.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LngLatToAddrPresenter_Factory implements Factory<LngLatToAddrPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LngLatToAddrPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LngLatToAddrPresenter get() {
    // Nothing is cached, so two get calls return two distinct presenters.
    return provideInstance(httpEngineProvider);
  }

  public static LngLatToAddrPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new LngLatToAddrPresenter(httpEngineProvider.get());
  }

  public static LngLatToAddrPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LngLatToAddrPresenter_Factory(httpEngineProvider);
  }

  public static LngLatToAddrPresenter newLngLatToAddrPresenter(HttpEngine httpEngine) {
    return new LngLatToAddrPresenter(httpEngine);
  }
}
