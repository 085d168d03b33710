/*
 * Supplies CVInfoPresenter instances to Dagger: get() builds a new presenter from the provider's
 * current HttpEngine on every call, with no caching here. The static create and newCVInfoPresenter
 * helpers give the same construction without holding a factory instance.
 */
package com.almetia.interviewer.ui.send_cv.cv_info.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVInfoPresenter_Factory implements Factory<CVInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CVInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVInfoPresenter(httpEngineProvider.get());
  }

  public static CVInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVInfoPresenter_Factory(httpEngineProvider);
  }

  public static CVInfoPresenter newCVInfoPresenter(HttpEngine httpEngine) {
    return new CVInfoPresenter(httpEngine);
  }
}
