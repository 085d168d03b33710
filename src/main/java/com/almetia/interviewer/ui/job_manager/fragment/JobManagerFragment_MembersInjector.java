/*
 * Supplies JobManagerFragment's presenter field. injectMembers takes one presenter from the
 * provider on each call and writes it straight into the package-visible field, which is why that
 * field cannot be private. The constructor and create only keep the provider.
 */
package com.almetia.interviewer.ui.job_manager.fragment;

import com.almetia.interviewer.ui.job_manager.presenter.JobManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobManagerFragment_MembersInjector implements MembersInjector<JobManagerFragment> {
  private final Provider<JobManagerPresenter> jobManagerPresenterProvider;

  public JobManagerFragment_MembersInjector(
      Provider<JobManagerPresenter> jobManagerPresenterProvider) {
    this.jobManagerPresenterProvider = jobManagerPresenterProvider;
  }

  public static MembersInjector<JobManagerFragment> create(
      Provider<JobManagerPresenter> jobManagerPresenterProvider) {
    return new JobManagerFragment_MembersInjector(jobManagerPresenterProvider);
  }

  @Override
  public void injectMembers(JobManagerFragment instance) {
    injectJobManagerPresenter(instance, jobManagerPresenterProvider.get());
  }

  /**
   * Assigns the given presenter without any check, so a null argument leaves the field null.
   */
  public static void injectJobManagerPresenter(JobManagerFragment instance,
      JobManagerPresenter jobManagerPresenter) {
    instance.jobManagerPresenter = jobManagerPresenter;
  }
}
