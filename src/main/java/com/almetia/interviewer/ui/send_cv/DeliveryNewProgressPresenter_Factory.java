/*
 * Supplies DeliveryNewProgressPresenter instances for dependency injection. get() builds a new
 * presenter from whatever HttpEngine the provider returns at that moment, so each call creates a
 * separate presenter. create() wraps a provider in this factory. newDeliveryNewProgressPresenter()
 * builds a presenter from an engine that is already resolved.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryNewProgressPresenter_Factory implements Factory<DeliveryNewProgressPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryNewProgressPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryNewProgressPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * The provider is asked at call time, not when the factory is built, so the engine can be
   * resolved late.
   */
  public static DeliveryNewProgressPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryNewProgressPresenter(httpEngineProvider.get());
  }

  public static DeliveryNewProgressPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryNewProgressPresenter_Factory(httpEngineProvider);
  }

  public static DeliveryNewProgressPresenter newDeliveryNewProgressPresenter(HttpEngine httpEngine) {
    return new DeliveryNewProgressPresenter(httpEngine);
  }
}
