/*
 * Builds SelPersonPresenter objects: get() and the static provideInstance both pull an HttpEngine
 * from the stored provider and pass it to the presenter constructor. create wraps a provider in a
 * new factory, and newSelPersonPresenter skips the provider and takes an engine directly.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelPersonPresenter_Factory implements Factory<SelPersonPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelPersonPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelPersonPresenter get() {
    // Each call makes a new presenter, so callers do not share presenter state.
    return provideInstance(httpEngineProvider);
  }

  public static SelPersonPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelPersonPresenter(httpEngineProvider.get());
  }

  public static SelPersonPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelPersonPresenter_Factory(httpEngineProvider);
  }

  public static SelPersonPresenter newSelPersonPresenter(HttpEngine httpEngine) {
    return new SelPersonPresenter(httpEngine);
  }
}
