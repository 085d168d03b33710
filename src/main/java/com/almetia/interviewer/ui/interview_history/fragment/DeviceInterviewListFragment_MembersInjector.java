/*
 * Dagger members injector that fills the presenter field of DeviceInterviewListFragment, which the
 * fragment's onCreate relies on after calling inject. injectMembers asks the provider for a
 * presenter once per call and writes it straight into the package-visible field, so that field
 * cannot be private.
 */
package com.almetia.interviewer.ui.interview_history.fragment;

import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInterviewListFragment_MembersInjector implements MembersInjector<DeviceInterviewListFragment> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public DeviceInterviewListFragment_MembersInjector(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<DeviceInterviewListFragment> create(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new DeviceInterviewListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceInterviewListFragment instance) {
    // Whether each call yields a new presenter or a shared one depends on the scope of the
    // provider passed to create.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(DeviceInterviewListFragment instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
