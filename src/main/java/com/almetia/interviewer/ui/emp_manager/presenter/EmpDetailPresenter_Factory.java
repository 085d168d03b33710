/*
 * Builds EmpDetailPresenter instances from a Provider of HttpEngine. get delegates to
 * provideInstance, which reads the engine from the provider at build time. create wraps a provider
 * in a new factory, and newEmpDetailPresenter builds a presenter straight from a given engine.
 */
package com.almetia.interviewer.ui.emp_manager.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 这内部自动生成 dogger--
 */
public final class EmpDetailPresenter_Factory implements Factory<EmpDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public EmpDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public EmpDetailPresenter get() {
    // A new presenter is built on every call; nothing is cached here.
    return provideInstance(httpEngineProvider);
  }

  public static EmpDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new EmpDetailPresenter(httpEngineProvider.get());
  }

  public static EmpDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new EmpDetailPresenter_Factory(httpEngineProvider);
  }

  public static EmpDetailPresenter newEmpDetailPresenter(HttpEngine httpEngine) {
    return new EmpDetailPresenter(httpEngine);
  }
}
