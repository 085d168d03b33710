/*
 * Supplies SystemMsgPresenter objects through Dagger's Factory interface, holding only a Provider
 * of HttpEngine. Each get goes through provideInstance, which pulls an engine from the provider
 * and constructs a new presenter, so nothing is cached here.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMsgPresenter_Factory implements Factory<SystemMsgPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SystemMsgPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SystemMsgPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SystemMsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SystemMsgPresenter(httpEngineProvider.get());
  }

  public static SystemMsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SystemMsgPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine the caller already holds, without any Provider.
   */
  public static SystemMsgPresenter newSystemMsgPresenter(HttpEngine httpEngine) {
    return new SystemMsgPresenter(httpEngine);
  }
}
