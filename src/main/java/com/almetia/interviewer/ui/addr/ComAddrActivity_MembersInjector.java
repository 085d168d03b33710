/*
 * Fills ComAddrActivity's injected presenter field. injectMembers takes one presenter from the
 * provider on each call and assigns it through the static helper, which writes the package-visible
 * field directly. create wraps a provider in a new injector.
 */
package com.almetia.interviewer.ui.addr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAddrActivity_MembersInjector implements MembersInjector<ComAddrActivity> {
  private final Provider<ComAddrListPresenter> comAddrListPresenterProvider;

  public ComAddrActivity_MembersInjector(Provider<ComAddrListPresenter> comAddrListPresenterProvider) {
    this.comAddrListPresenterProvider = comAddrListPresenterProvider;
  }

  public static MembersInjector<ComAddrActivity> create(
      Provider<ComAddrListPresenter> comAddrListPresenterProvider) {
    return new ComAddrActivity_MembersInjector(comAddrListPresenterProvider);
  }

  @Override
  public void injectMembers(ComAddrActivity instance) {
    // Calls get once per injection, so whether instances are shared depends on the provider's
    // scope.
    injectComAddrListPresenter(instance, comAddrListPresenterProvider.get());
  }

  public static void injectComAddrListPresenter(ComAddrActivity instance,
      ComAddrListPresenter comAddrListPresenter) {
    instance.comAddrListPresenter = comAddrListPresenter;
  }
}
