/*
 * Builds presenters for injection. get and provideInstance take an HttpEngine from the provider
 * and pass it to the constructor, so every call creates a new ModifyPhonePresenter.
 * newModifyPhonePresenter does the same with an engine passed in directly, and create only wraps
 * the provider.
 */
package com.almetia.interviewer.ui.setting.modify_phone;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ModifyPhonePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPhonePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter(httpEngineProvider.get());
  }

  public static ModifyPhonePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter_Factory(httpEngineProvider);
  }

  /** Proxies {@link ModifyPhonePresenter#ModifyPhonePresenter(HttpEngine)}. */
  public static ModifyPhonePresenter newModifyPhonePresenter(HttpEngine httpEngine) {
    return new ModifyPhonePresenter(httpEngine);
  }
}
