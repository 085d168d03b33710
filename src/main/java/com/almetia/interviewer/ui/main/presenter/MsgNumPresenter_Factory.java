/*
 * Builds MsgNumPresenter instances for Dagger. get() takes an HttpEngine from the provider on each
 * call and constructs a new presenter, so repeated calls never share an instance. create wraps a
 * provider, and newMsgNumPresenter builds directly from an HttpEngine the caller already has.
 */
package com.almetia.interviewer.ui.main.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgNumPresenter_Factory implements Factory<MsgNumPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgNumPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgNumPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MsgNumPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgNumPresenter(httpEngineProvider.get());
  }

  public static MsgNumPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgNumPresenter_Factory(httpEngineProvider);
  }

  public static MsgNumPresenter newMsgNumPresenter(HttpEngine httpEngine) {
    return new MsgNumPresenter(httpEngine);
  }
}
