/*
 * Lets Dagger create HomePresenter objects: get makes a fresh one per call with the HttpEngine
 * taken from its Provider at that moment, create wraps a Provider, and newHomePresenter takes an
 * engine directly.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public HomePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static HomePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The engine is fetched from the Provider inside each call rather than once at construction.
    return new HomePresenter(httpEngineProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new HomePresenter_Factory(httpEngineProvider);
  }

  public static HomePresenter newHomePresenter(HttpEngine httpEngine) {
    return new HomePresenter(httpEngine);
  }
}
