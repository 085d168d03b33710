/*
 * Dagger members injector for JobDetailActivity. injectMembers takes one presenter from the
 * provider per call and assigns it directly to detailPresenter, which is why that field is
 * package-visible. The activity's onCreate relies on this having run before it calls attachView.
 */
package com.almetia.interviewer.ui.job_manager;

import com.almetia.interviewer.ui.job_manager.presenter.JobDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailActivity_MembersInjector implements MembersInjector<JobDetailActivity> {
  private final Provider<JobDetailPresenter> detailPresenterProvider;

  public JobDetailActivity_MembersInjector(Provider<JobDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<JobDetailActivity> create(
      Provider<JobDetailPresenter> detailPresenterProvider) {
    return new JobDetailActivity_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(JobDetailActivity instance) {
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(JobDetailActivity instance,
      JobDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
