/*
 * Writes an AuthEditCompanyPresenter into an IndustrialInfoFragment from a Provider. injectMembers
 * fetches one value per call and passes it to the static injectAuthEditCompanyPresenter, which
 * does nothing but assign the field.
 */
package com.almetia.interviewer.ui.certification_company.fragment;

import com.almetia.interviewer.ui.certification_company.presenter.AuthEditCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustrialInfoFragment_MembersInjector implements MembersInjector<IndustrialInfoFragment> {
  private final Provider<AuthEditCompanyPresenter> authEditCompanyPresenterProvider;

  public IndustrialInfoFragment_MembersInjector(
      Provider<AuthEditCompanyPresenter> authEditCompanyPresenterProvider) {
    // Holding the provider rather than a presenter delays creation until each injection.
    this.authEditCompanyPresenterProvider = authEditCompanyPresenterProvider;
  }

  public static MembersInjector<IndustrialInfoFragment> create(
      Provider<AuthEditCompanyPresenter> authEditCompanyPresenterProvider) {
    return new IndustrialInfoFragment_MembersInjector(authEditCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(IndustrialInfoFragment instance) {
    // The fragment must expose a non-private authEditCompanyPresenter field for this assignment to
    // compile.
    injectAuthEditCompanyPresenter(instance, authEditCompanyPresenterProvider.get());
  }

  /**
   * Usable without an injector when a presenter is already at hand; a null argument is stored as
   * is.
   */
  public static void injectAuthEditCompanyPresenter(IndustrialInfoFragment instance,
      AuthEditCompanyPresenter authEditCompanyPresenter) {
    instance.authEditCompanyPresenter = authEditCompanyPresenter;
  }
}
