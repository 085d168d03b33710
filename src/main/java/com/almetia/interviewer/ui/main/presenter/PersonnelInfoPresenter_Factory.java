/*
 * Builds PersonnelInfoPresenter instances for Dagger. get() pulls an HttpEngine from the provider
 * on every call and wraps it in a new presenter, so each call returns a distinct object. create
 * stores the provider, and newPersonnelInfoPresenter builds from an HttpEngine the caller already
 * holds.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonnelInfoPresenter_Factory implements Factory<PersonnelInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PersonnelInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PersonnelInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PersonnelInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PersonnelInfoPresenter(httpEngineProvider.get());
  }

  public static PersonnelInfoPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new PersonnelInfoPresenter_Factory(httpEngineProvider);
  }

  public static PersonnelInfoPresenter newPersonnelInfoPresenter(HttpEngine httpEngine) {
    return new PersonnelInfoPresenter(httpEngine);
  }
}
