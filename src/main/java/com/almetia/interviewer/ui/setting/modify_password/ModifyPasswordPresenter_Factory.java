/*
 * Dagger Factory for ModifyPasswordPresenter. get() returns a new presenter on every call, built
 * by provideInstance from an engine taken from the HttpEngine provider. create wraps a provider in
 * a factory, and newModifyPasswordPresenter builds a presenter from an engine the caller already
 * has, skipping the provider.
 */
package com.almetia.interviewer.ui.setting.modify_password;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ModifyPasswordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPasswordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPasswordPresenter(httpEngineProvider.get());
  }

  public static ModifyPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPasswordPresenter_Factory(httpEngineProvider);
  }

  public static ModifyPasswordPresenter newModifyPasswordPresenter(HttpEngine httpEngine) {
    return new ModifyPasswordPresenter(httpEngine);
  }
}
