/*
 * Supplies SelectWelfarePresenter instances to Dagger. get() pulls an HttpEngine from the provider
 * on each call and builds a new presenter, so no instance is reused. create wraps a provider into
 * a factory, and newSelectWelfarePresenter builds a presenter directly from an engine.
 */
package com.almetia.interviewer.ui.release_job.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWelfarePresenter_Factory implements Factory<SelectWelfarePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectWelfarePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectWelfarePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelectWelfarePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectWelfarePresenter(httpEngineProvider.get());
  }

  public static SelectWelfarePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectWelfarePresenter_Factory(httpEngineProvider);
  }

  public static SelectWelfarePresenter newSelectWelfarePresenter(HttpEngine httpEngine) {
    return new SelectWelfarePresenter(httpEngine);
  }
}
