/*
 * Dagger factory for DeliveryNewListPresenter, built the same way as the one for
 * DeliveryListPresenter: get pulls an HttpEngine from the held Provider and constructs a fresh
 * presenter on each call.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryNewListPresenter_Factory implements Factory<DeliveryNewListPresenter> {
  /**
   * Queried anew on every get; the factory itself keeps no presenter.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryNewListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryNewListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DeliveryNewListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryNewListPresenter(httpEngineProvider.get());
  }

  public static DeliveryNewListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryNewListPresenter_Factory(httpEngineProvider);
  }

  /**
   * For callers that already hold an HttpEngine; no provider lookup.
   */
  public static DeliveryNewListPresenter newDeliveryNewListPresenter(HttpEngine httpEngine) {
    return new DeliveryNewListPresenter(httpEngine);
  }
}
