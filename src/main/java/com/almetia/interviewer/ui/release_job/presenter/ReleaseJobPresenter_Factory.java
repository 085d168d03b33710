/*
 * Supplies ReleaseJobPresenter instances to Dagger. get() asks the HttpEngine provider for an
 * engine on every call and builds a new presenter, so this factory caches nothing. create wraps a
 * provider into a factory, and newReleaseJobPresenter builds a presenter straight from an engine
 * without any provider.
 */
package com.almetia.interviewer.ui.release_job.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseJobPresenter_Factory implements Factory<ReleaseJobPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ReleaseJobPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ReleaseJobPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ReleaseJobPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ReleaseJobPresenter(httpEngineProvider.get());
  }

  public static ReleaseJobPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ReleaseJobPresenter_Factory(httpEngineProvider);
  }

  public static ReleaseJobPresenter newReleaseJobPresenter(HttpEngine httpEngine) {
    return new ReleaseJobPresenter(httpEngine);
  }
}
