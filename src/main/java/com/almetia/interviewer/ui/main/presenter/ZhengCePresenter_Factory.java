/*
 * Creates ZhengCePresenter objects for Dagger's Factory interface from a stored Provider of
 * HttpEngine.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhengCePresenter_Factory implements Factory<ZhengCePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ZhengCePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ZhengCePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Called by get each time, it reads the provider once and builds a new presenter, so two get
   * calls give two separate presenters.
   */
  public static ZhengCePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ZhengCePresenter(httpEngineProvider.get());
  }

  public static ZhengCePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ZhengCePresenter_Factory(httpEngineProvider);
  }

  /**
   * Direct path for callers that already hold an engine.
   */
  public static ZhengCePresenter newZhengCePresenter(HttpEngine httpEngine) {
    return new ZhengCePresenter(httpEngine);
  }
}
