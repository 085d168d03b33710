/*
 * Builds RegisterPresenter instances for dependency injection. get and provideInstance create a
 * new presenter on every call, using the HttpEngine the provider returns. newRegisterPresenter
 * does the same with an engine passed in directly.
 */
package com.almetia.interviewer.ui.login.register;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public RegisterPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static RegisterPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter(httpEngineProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter_Factory(httpEngineProvider);
  }

  public static RegisterPresenter newRegisterPresenter(HttpEngine httpEngine) {
    return new RegisterPresenter(httpEngine);
  }
}
