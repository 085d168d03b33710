/*
 * Dagger Factory for JobManagerPresenter. get and provideInstance build a new presenter from the
 * HttpEngine the held Provider returns, while create wraps a Provider in a new factory.
 */
package com.almetia.interviewer.ui.job_manager.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobManagerPresenter_Factory implements Factory<JobManagerPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobManagerPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobManagerPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobManagerPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobManagerPresenter(httpEngineProvider.get());
  }

  public static JobManagerPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobManagerPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the Provider entirely, so the caller supplies the engine instance itself.
   */
  public static JobManagerPresenter newJobManagerPresenter(HttpEngine httpEngine) {
    return new JobManagerPresenter(httpEngine);
  }
}
