/*
 * Fills CertificationCompanyActivity's certificationCompanyPresenter field for Dagger. It keeps
 * one Provider, and injectMembers takes one presenter from it on each call and assigns it directly
 * to the activity's field.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.CertificationCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationCompanyActivity_MembersInjector implements MembersInjector<CertificationCompanyActivity> {
  private final Provider<CertificationCompanyPresenter> certificationCompanyPresenterProvider;

  public CertificationCompanyActivity_MembersInjector(Provider<CertificationCompanyPresenter> certificationCompanyPresenterProvider) {
    this.certificationCompanyPresenterProvider = certificationCompanyPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CertificationCompanyActivity> create(Provider<CertificationCompanyPresenter> certificationCompanyPresenterProvider) {
    return new CertificationCompanyActivity_MembersInjector(certificationCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(CertificationCompanyActivity instance) {
    injectCertificationCompanyPresenter(instance, certificationCompanyPresenterProvider.get());
  }

  /**
   * Static, so a presenter obtained elsewhere can be set the same way; the argument is stored as
   * given, null included, with no check.
   */
  public static void injectCertificationCompanyPresenter(CertificationCompanyActivity instance, CertificationCompanyPresenter certificationCompanyPresenter) {
    instance.certificationCompanyPresenter = certificationCompanyPresenter;
  }
}
