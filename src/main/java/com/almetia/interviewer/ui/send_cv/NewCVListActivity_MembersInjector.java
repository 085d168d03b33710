/*
 * Fills the activity's injected deliveryListPresenter field. injectMembers takes a value from the
 * provider on each call and writes it directly into the field, which is why that field in
 * NewCVListActivity is non-private and not final.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCVListActivity_MembersInjector implements MembersInjector<NewCVListActivity> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public NewCVListActivity_MembersInjector(Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<NewCVListActivity> create(Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new NewCVListActivity_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(NewCVListActivity instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  /**
   * Writes the field without any check, so a null presenter would be stored as-is.
   */
  public static void injectDeliveryListPresenter(NewCVListActivity instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
