/*
 * Builds PersonnelPresenter instances for Dagger. get() fetches an HttpEngine from the provider
 * each time and constructs a new presenter around it, so no two calls share one. create wraps a
 * provider, and newPersonnelPresenter builds directly from an HttpEngine the caller already has.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonnelPresenter_Factory implements Factory<PersonnelPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PersonnelPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PersonnelPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PersonnelPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PersonnelPresenter(httpEngineProvider.get());
  }

  public static PersonnelPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new PersonnelPresenter_Factory(httpEngineProvider);
  }

  public static PersonnelPresenter newPersonnelPresenter(HttpEngine httpEngine) {
    return new PersonnelPresenter(httpEngine);
  }
}
