/*
 * Dagger Factory for JobDetailPresenter. get calls provideInstance, which takes an HttpEngine from
 * the held Provider and passes it to the constructor, so every get call returns a new presenter.
 */
package com.almetia.interviewer.ui.job_manager.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailPresenter_Factory implements Factory<JobDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Provider.get runs on each call, so the HttpEngine binding's scope decides whether presenters
    // share one engine.
    return new JobDetailPresenter(httpEngineProvider.get());
  }

  public static JobDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobDetailPresenter_Factory(httpEngineProvider);
  }

  public static JobDetailPresenter newJobDetailPresenter(HttpEngine httpEngine) {
    return new JobDetailPresenter(httpEngine);
  }
}
