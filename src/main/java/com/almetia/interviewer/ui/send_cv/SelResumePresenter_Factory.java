/*
 * Builds SelResumePresenter objects: get() and the static provideInstance both pull an HttpEngine
 * from the stored provider and pass it to the presenter constructor. create wraps a provider in a
 * new factory, and newSelResumePresenter takes an engine directly.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelResumePresenter_Factory implements Factory<SelResumePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelResumePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelResumePresenter get() {
    // Each call makes a new presenter, so attached-view state is never shared between callers.
    return provideInstance(httpEngineProvider);
  }

  public static SelResumePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelResumePresenter(httpEngineProvider.get());
  }

  public static SelResumePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelResumePresenter_Factory(httpEngineProvider);
  }

  public static SelResumePresenter newSelResumePresenter(HttpEngine httpEngine) {
    return new SelResumePresenter(httpEngine);
  }
}
