package com.almetia.interviewer.ui.release_job;

import com.almetia.interviewer.ui.release_job.presenter.ReleaseJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseJobActivity_MembersInjector implements MembersInjector<ReleaseJobActivity> {
  private final Provider<ReleaseJobPresenter> releaseJobPresenterProvider;

  public ReleaseJobActivity_MembersInjector(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    this.releaseJobPresenterProvider = releaseJobPresenterProvider;
  }

  public static MembersInjector<ReleaseJobActivity> create(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    return new ReleaseJobActivity_MembersInjector(releaseJobPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseJobActivity instance) {
    injectReleaseJobPresenter(instance, releaseJobPresenterProvider.get());
  }

  public static void injectReleaseJobPresenter(ReleaseJobActivity instance, ReleaseJobPresenter releaseJobPresenter) {
    instance.releaseJobPresenter = releaseJobPresenter;
  }
}
