/*
 * Builds CertificationCompanyPresenter instances from a Provider of HttpEngine. get() calls
 * provideInstance, which pulls an engine from the provider on each call and constructs a new
 * presenter. create returns a factory that wraps the given provider.
 */
package com.almetia.interviewer.ui.certification_company.presenter;

import com.almetia.interviewer.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationCompanyPresenter_Factory implements Factory<CertificationCompanyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CertificationCompanyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CertificationCompanyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CertificationCompanyPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new CertificationCompanyPresenter(httpEngineProvider.get());
  }

  public static CertificationCompanyPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new CertificationCompanyPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs a presenter straight from the given engine, without a provider.
   */
  public static CertificationCompanyPresenter newCertificationCompanyPresenter(
      HttpEngine httpEngine) {
    return new CertificationCompanyPresenter(httpEngine);
  }
}
