/*
 * Fills the addrPresenter field of a SelMapAddrActivity: injectMembers takes one
 * LngLatToAddrPresenter from the Provider per call and hands it to the static injectAddrPresenter.
 */
package com.almetia.interviewer.ui.addr;

import com.almetia.interviewer.ui.main.presenter.LngLatToAddrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelMapAddrActivity_MembersInjector implements MembersInjector<SelMapAddrActivity> {
  private final Provider<LngLatToAddrPresenter> addrPresenterProvider;

  public SelMapAddrActivity_MembersInjector(Provider<LngLatToAddrPresenter> addrPresenterProvider) {
    this.addrPresenterProvider = addrPresenterProvider;
  }

  public static MembersInjector<SelMapAddrActivity> create(Provider<LngLatToAddrPresenter> addrPresenterProvider) {
    return new SelMapAddrActivity_MembersInjector(addrPresenterProvider);
  }

  @Override
  public void injectMembers(SelMapAddrActivity instance) {
    injectAddrPresenter(instance, addrPresenterProvider.get());
  }

  public static void injectAddrPresenter(SelMapAddrActivity instance, LngLatToAddrPresenter addrPresenter) {
    // Plain field assignment, so addrPresenter must stay non-private and within this package's
    // reach.
    instance.addrPresenter = addrPresenter;
  }
}
