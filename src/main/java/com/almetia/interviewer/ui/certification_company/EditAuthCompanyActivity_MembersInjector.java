/*
 * Sets the presenter field of an EditAuthCompanyActivity for Dagger. The provider is stored when
 * the injector is built, and each injectMembers call asks it for a presenter and writes that into
 * the activity's authCompanyPresenter field.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.AuthCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAuthCompanyActivity_MembersInjector implements MembersInjector<EditAuthCompanyActivity> {
  private final Provider<AuthCompanyPresenter> authCompanyPresenterProvider;

  public EditAuthCompanyActivity_MembersInjector(Provider<AuthCompanyPresenter> authCompanyPresenterProvider) {
    this.authCompanyPresenterProvider = authCompanyPresenterProvider;
  }

  public static MembersInjector<EditAuthCompanyActivity> create(Provider<AuthCompanyPresenter> authCompanyPresenterProvider) {
    return new EditAuthCompanyActivity_MembersInjector(authCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(EditAuthCompanyActivity instance) {
    // Calls get() once per injection. Whether this yields a new presenter or a shared one depends
    // on how the provider is bound.
    injectAuthCompanyPresenter(instance, authCompanyPresenterProvider.get());
  }

  public static void injectAuthCompanyPresenter(EditAuthCompanyActivity instance, AuthCompanyPresenter authCompanyPresenter) {
    // Writes the field directly, so the field must not be private.
    instance.authCompanyPresenter = authCompanyPresenter;
  }
}
