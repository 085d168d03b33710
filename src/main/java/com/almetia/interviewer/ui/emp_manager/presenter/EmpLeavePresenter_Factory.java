/*
 * Builds EmpLeavePresenter instances from a Provider of HttpEngine. get delegates to
 * provideInstance, which takes the engine from the provider when each presenter is built. create
 * wraps a provider in a factory, and newEmpLeavePresenter builds a presenter directly from a given
 * engine.
 */
package com.almetia.interviewer.ui.emp_manager.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 这内部自动生成 dogger--
 */
public final class EmpLeavePresenter_Factory implements Factory<EmpLeavePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public EmpLeavePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public EmpLeavePresenter get() {
    // Every call returns a fresh presenter; this factory keeps no instance.
    return provideInstance(httpEngineProvider);
  }

  public static EmpLeavePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new EmpLeavePresenter(httpEngineProvider.get());
  }

  public static EmpLeavePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new EmpLeavePresenter_Factory(httpEngineProvider);
  }

  public static EmpLeavePresenter newEmpLeavePresenter(HttpEngine httpEngine) {
    return new EmpLeavePresenter(httpEngine);
  }
}
