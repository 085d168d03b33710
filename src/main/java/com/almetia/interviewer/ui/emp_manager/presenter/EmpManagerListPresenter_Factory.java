/*
 * Builds EmpManagerListPresenter instances from a Provider of HttpEngine. get delegates to
 * provideInstance, which reads the engine from the provider each time a presenter is built. create
 * wraps a provider in a factory, and newEmpManagerListPresenter builds a presenter directly from
 * an engine that is already at hand.
 */
package com.almetia.interviewer.ui.emp_manager.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 这内部自动生成 dogger--
 */
public final class EmpManagerListPresenter_Factory implements Factory<EmpManagerListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public EmpManagerListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public EmpManagerListPresenter get() {
    // A separate presenter is built on each call, so callers that need sharing must keep the
    // instance themselves.
    return provideInstance(httpEngineProvider);
  }

  public static EmpManagerListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new EmpManagerListPresenter(httpEngineProvider.get());
  }

  public static EmpManagerListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new EmpManagerListPresenter_Factory(httpEngineProvider);
  }

  public static EmpManagerListPresenter newEmpManagerListPresenter(HttpEngine httpEngine) {
    return new EmpManagerListPresenter(httpEngine);
  }
}
