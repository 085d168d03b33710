/*
 * Builds EmpInputPresenter objects for Dagger by taking an HttpEngine from the held provider.
 * create wraps a provider, and newEmpInputPresenter builds directly from an engine.
 */
package com.almetia.interviewer.ui.emp_into.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpInputPresenter_Factory implements Factory<EmpInputPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public EmpInputPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public EmpInputPresenter get() {
    // Nothing is cached, so each call asks the provider again and returns a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static EmpInputPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new EmpInputPresenter(httpEngineProvider.get());
  }

  public static EmpInputPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new EmpInputPresenter_Factory(httpEngineProvider);
  }

  public static EmpInputPresenter newEmpInputPresenter(HttpEngine httpEngine) {
    return new EmpInputPresenter(httpEngine);
  }
}
