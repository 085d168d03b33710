/*
 * Sets the fragment's deliveryListPresenter field from a Provider: injectMembers takes one
 * presenter from the provider on each call and writes it straight into the package-private field.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeListFragment_MembersInjector implements MembersInjector<ResumeListFragment> {
  private final Provider<DeliveryNewListPresenter> deliveryListPresenterProvider;

  public ResumeListFragment_MembersInjector(
      Provider<DeliveryNewListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<ResumeListFragment> create(
      Provider<DeliveryNewListPresenter> deliveryListPresenterProvider) {
    return new ResumeListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeListFragment instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  /**
   * Lets a caller assign a presenter it already holds without going through the provider.
   */
  public static void injectDeliveryListPresenter(ResumeListFragment instance,
      DeliveryNewListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
