/*
 * Builds AboutOusPresenter for dependency injection. get and provideInstance pull an HttpEngine
 * from the provider and pass it to the constructor, so each get call creates a new presenter.
 * newAboutOusPresenter does the same with an engine the caller already has.
 */
package com.almetia.interviewer.ui.setting.about_ous;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutOusPresenter_Factory implements Factory<AboutOusPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AboutOusPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AboutOusPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AboutOusPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AboutOusPresenter(httpEngineProvider.get());
  }

  public static AboutOusPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AboutOusPresenter_Factory(httpEngineProvider);
  }

  public static AboutOusPresenter newAboutOusPresenter(HttpEngine httpEngine) {
    return new AboutOusPresenter(httpEngine);
  }
}
