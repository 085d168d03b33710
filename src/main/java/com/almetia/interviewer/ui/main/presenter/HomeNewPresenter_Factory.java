/*
 * Supplies HomeNewPresenter instances to Dagger. get builds a new presenter on every call from the
 * engine its Provider returns; create wraps a Provider in a factory, and newHomeNewPresenter
 * builds one from an engine given directly.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNewPresenter_Factory implements Factory<HomeNewPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public HomeNewPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public HomeNewPresenter get() {
    // No instance is cached here, so two get calls yield two distinct presenters.
    return provideInstance(httpEngineProvider);
  }

  public static HomeNewPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new HomeNewPresenter(httpEngineProvider.get());
  }

  public static HomeNewPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new HomeNewPresenter_Factory(httpEngineProvider);
  }

  public static HomeNewPresenter newHomeNewPresenter(HttpEngine httpEngine) {
    return new HomeNewPresenter(httpEngine);
  }
}
