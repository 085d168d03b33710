/*
 * Builds PoorPeoplePresenter instances for Dagger. get() obtains an HttpEngine from the provider
 * on every call and creates a new presenter with it, so each call yields a separate instance.
 * create stores the provider, and newPoorPeoplePresenter builds from an HttpEngine supplied
 * directly by the caller.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoorPeoplePresenter_Factory implements Factory<PoorPeoplePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PoorPeoplePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PoorPeoplePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PoorPeoplePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PoorPeoplePresenter(httpEngineProvider.get());
  }

  public static PoorPeoplePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new PoorPeoplePresenter_Factory(httpEngineProvider);
  }

  public static PoorPeoplePresenter newPoorPeoplePresenter(HttpEngine httpEngine) {
    return new PoorPeoplePresenter(httpEngine);
  }
}
