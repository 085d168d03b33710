/*
 * Dagger factory for DeliveryListPresenter: get asks the held Provider for an HttpEngine and
 * passes it to the presenter's constructor, so each call yields a new presenter.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryListPresenter_Factory implements Factory<DeliveryListPresenter> {
  /**
   * Resolved on every get, not at construction, so any sharing of engines depends on the provider.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DeliveryListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryListPresenter(httpEngineProvider.get());
  }

  public static DeliveryListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Bypasses the provider when the engine is already at hand.
   */
  public static DeliveryListPresenter newDeliveryListPresenter(HttpEngine httpEngine) {
    return new DeliveryListPresenter(httpEngine);
  }
}
