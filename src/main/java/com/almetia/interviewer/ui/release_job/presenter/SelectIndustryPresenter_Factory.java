/*
 * Supplies SelectIndustryPresenter instances to Dagger. Each get() call fetches an HttpEngine from
 * the provider and builds a new presenter, so nothing is shared between calls. create wraps a
 * provider into a factory. newSelectIndustryPresenter builds a presenter straight from a given
 * engine.
 */
package com.almetia.interviewer.ui.release_job.presenter;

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

  public static SelectIndustryPresenter newSelectIndustryPresenter(HttpEngine httpEngine) {
    return new SelectIndustryPresenter(httpEngine);
  }
}
