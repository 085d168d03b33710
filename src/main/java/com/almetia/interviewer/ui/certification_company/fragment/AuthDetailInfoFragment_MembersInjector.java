/*
 * Sets the fragment's AuthEditCompanyPresenter field from a Provider, so the fragment receives its
 * presenter rather than building one. injectMembers asks the provider for a value on every call
 * and passes it to the static injectAuthEditCompanyPresenter, which only writes the field.
 */
package com.almetia.interviewer.ui.certification_company.fragment;

import com.almetia.interviewer.ui.certification_company.presenter.AuthEditCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthDetailInfoFragment_MembersInjector implements MembersInjector<AuthDetailInfoFragment> {
  private final Provider<AuthEditCompanyPresenter> authEditCompanyPresenterProvider;

  /**
   * The provider is stored but not called here, so no presenter exists until injectMembers runs.
   */
  public AuthDetailInfoFragment_MembersInjector(
      Provider<AuthEditCompanyPresenter> authEditCompanyPresenterProvider) {
    this.authEditCompanyPresenterProvider = authEditCompanyPresenterProvider;
  }

  public static MembersInjector<AuthDetailInfoFragment> create(
      Provider<AuthEditCompanyPresenter> authEditCompanyPresenterProvider) {
    return new AuthDetailInfoFragment_MembersInjector(authEditCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(AuthDetailInfoFragment instance) {
    // Each call invokes get() once, so whether two fragments share one presenter depends on what
    // the provider returns.
    injectAuthEditCompanyPresenter(instance, authEditCompanyPresenterProvider.get());
  }

  /**
   * Static, so a caller already holding a presenter can set the field without a provider; it
   * assigns directly and does no null check.
   */
  public static void injectAuthEditCompanyPresenter(AuthDetailInfoFragment instance,
      AuthEditCompanyPresenter authEditCompanyPresenter) {
    instance.authEditCompanyPresenter = authEditCompanyPresenter;
  }
}
