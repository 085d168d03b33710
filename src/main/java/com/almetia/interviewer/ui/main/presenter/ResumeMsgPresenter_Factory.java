/*
 * Builds ResumeMsgPresenter instances for Dagger's Factory interface from a stored Provider of
 * HttpEngine. get delegates to the static provideInstance, which asks the provider for an engine
 * on every call, so each get yields a new presenter. newResumeMsgPresenter skips the provider and
 * takes an engine directly.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeMsgPresenter_Factory implements Factory<ResumeMsgPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeMsgPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeMsgPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ResumeMsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMsgPresenter(httpEngineProvider.get());
  }

  public static ResumeMsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMsgPresenter_Factory(httpEngineProvider);
  }

  public static ResumeMsgPresenter newResumeMsgPresenter(HttpEngine httpEngine) {
    return new ResumeMsgPresenter(httpEngine);
  }
}
