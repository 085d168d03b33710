/*
 * Gives an AuthCompanyActivity its presenter through Dagger's MembersInjector contract. The
 * injector stores one Provider, and each injectMembers call takes a presenter from it and writes
 * it straight into the activity's authCompanyPresenter field. That field must therefore stay
 * non-private and visible from this package.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.AuthCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCompanyActivity_MembersInjector implements MembersInjector<AuthCompanyActivity> {
  private final Provider<AuthCompanyPresenter> authCompanyPresenterProvider;

  public AuthCompanyActivity_MembersInjector(Provider<AuthCompanyPresenter> authCompanyPresenterProvider) {
    this.authCompanyPresenterProvider = authCompanyPresenterProvider;
  }

  public static MembersInjector<AuthCompanyActivity> create(Provider<AuthCompanyPresenter> authCompanyPresenterProvider) {
    return new AuthCompanyActivity_MembersInjector(authCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(AuthCompanyActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on how the provider is scoped.
    injectAuthCompanyPresenter(instance, authCompanyPresenterProvider.get());
  }

  public static void injectAuthCompanyPresenter(AuthCompanyActivity instance, AuthCompanyPresenter authCompanyPresenter) {
    instance.authCompanyPresenter = authCompanyPresenter;
  }
}
