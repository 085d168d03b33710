/*
 * Builds SelectIndustryPresenter instances from a Provider of HttpEngine. get() delegates to
 * provideInstance, which asks the provider for an engine each call, so every call yields a new
 * presenter. create returns a factory around the given provider.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectIndustryPresenter_Factory implements Factory<SelectIndustryPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectIndustryPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectIndustryPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelectIndustryPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter(httpEngineProvider.get());
  }

  public static SelectIndustryPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider and builds the presenter from the given engine.
   */
  public static SelectIndustryPresenter newSelectIndustryPresenter(HttpEngine httpEngine) {
    return new SelectIndustryPresenter(httpEngine);
  }
}
