/*
 * Supplies SelAuthActivity's injected field. injectMembers takes an AuthUrlPresenter from the
 * provider on each call and assigns it to authUrlPresenter. The constructor and create only keep
 * the provider. The static injectAuthUrlPresenter lets a caller set a presenter it already holds.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.AuthUrlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelAuthActivity_MembersInjector implements MembersInjector<SelAuthActivity> {
  private final Provider<AuthUrlPresenter> authUrlPresenterProvider;

  public SelAuthActivity_MembersInjector(Provider<AuthUrlPresenter> authUrlPresenterProvider) {
    this.authUrlPresenterProvider = authUrlPresenterProvider;
  }

  public static MembersInjector<SelAuthActivity> create(
      Provider<AuthUrlPresenter> authUrlPresenterProvider) {
    return new SelAuthActivity_MembersInjector(authUrlPresenterProvider);
  }

  @Override
  public void injectMembers(SelAuthActivity instance) {
    injectAuthUrlPresenter(instance, authUrlPresenterProvider.get());
  }

  public static void injectAuthUrlPresenter(SelAuthActivity instance,
      AuthUrlPresenter authUrlPresenter) {
    instance.authUrlPresenter = authUrlPresenter;
  }
}
