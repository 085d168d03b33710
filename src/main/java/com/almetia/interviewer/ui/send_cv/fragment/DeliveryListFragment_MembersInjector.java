/*
 * Fills the @Inject field deliveryListPresenter of a DeliveryListFragment with a value from the
 * presenter provider. injectMembers fetches from the provider on each call, while the static
 * injectDeliveryListPresenter only assigns the field, so the field must stay visible within the
 * package. Injection has to happen before any code reads the field, which
 * DeliveryListFragment.onCreate arranges.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryListFragment_MembersInjector
    implements MembersInjector<DeliveryListFragment> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public DeliveryListFragment_MembersInjector(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<DeliveryListFragment> create(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new DeliveryListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryListFragment instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(DeliveryListFragment instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
