/*
 * Dagger members injector for the activity: injectMembers takes one value from the presenter
 * provider on each call and assigns it straight to the activity's package-visible field. The
 * static create and inject methods let a generated component build this injector or set the field
 * without an instance.
 */
package com.almetia.interviewer.ui.send_cv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryNewProgressActivity_MembersInjector implements MembersInjector<DeliveryNewProgressActivity> {
    private final Provider<DeliveryNewProgressPresenter> deliveryProgressPresenterProvider;

    public DeliveryNewProgressActivity_MembersInjector(Provider<DeliveryNewProgressPresenter> deliveryProgressPresenterProvider) {
        this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
    }

    public static MembersInjector<DeliveryNewProgressActivity> create(Provider<DeliveryNewProgressPresenter> deliveryProgressPresenterProvider) {
        return new DeliveryNewProgressActivity_MembersInjector(deliveryProgressPresenterProvider);
    }

    @Override
    public void injectMembers(DeliveryNewProgressActivity instance) {
        injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
    }

    /**
     * Writes the field directly, which needs deliveryProgressPresenter to be non-private and in
     * this package.
     */
    public static void injectDeliveryProgressPresenter(DeliveryNewProgressActivity instance, DeliveryNewProgressPresenter deliveryProgressPresenter) {
        instance.deliveryProgressPresenter = deliveryProgressPresenter;
    }
}
