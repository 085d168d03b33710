/*
 * Fills the comAddrListPresenter field of a ComAddrListActivity: injectMembers takes one instance
 * from the Provider on each call and passes it to the static injectComAddrListPresenter, which
 * assigns the field directly.
 */
package com.almetia.interviewer.ui.addr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAddrListActivity_MembersInjector implements MembersInjector<ComAddrListActivity> {
  private final Provider<ComAddrListPresenter> comAddrListPresenterProvider;

  public ComAddrListActivity_MembersInjector(Provider<ComAddrListPresenter> comAddrListPresenterProvider) {
    this.comAddrListPresenterProvider = comAddrListPresenterProvider;
  }

  public static MembersInjector<ComAddrListActivity> create(Provider<ComAddrListPresenter> comAddrListPresenterProvider) {
    return new ComAddrListActivity_MembersInjector(comAddrListPresenterProvider);
  }

  @Override
  public void injectMembers(ComAddrListActivity instance) {
    injectComAddrListPresenter(instance, comAddrListPresenterProvider.get());
  }

  public static void injectComAddrListPresenter(ComAddrListActivity instance, ComAddrListPresenter comAddrListPresenter) {
    // Direct field write with no null check, so the field must stay visible to this package.
    instance.comAddrListPresenter = comAddrListPresenter;
  }
}
