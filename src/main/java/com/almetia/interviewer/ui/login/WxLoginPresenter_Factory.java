/*
 * Dagger factory for WxLoginPresenter: get() and provideInstance build a new presenter from the
 * HttpEngine provider on each call with no caching, while newWxLoginPresenter takes an HttpEngine
 * directly.
 */
package com.almetia.interviewer.ui.login;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxLoginPresenter_Factory implements Factory<WxLoginPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public WxLoginPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public WxLoginPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static WxLoginPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is asked for an HttpEngine once for each presenter built.
    return new WxLoginPresenter(httpEngineProvider.get());
  }

  public static WxLoginPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new WxLoginPresenter_Factory(httpEngineProvider);
  }

  public static WxLoginPresenter newWxLoginPresenter(HttpEngine httpEngine) {
    return new WxLoginPresenter(httpEngine);
  }
}
