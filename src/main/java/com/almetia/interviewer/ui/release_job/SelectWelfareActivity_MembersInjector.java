/*
 * Assigns a SelectWelfarePresenter to a SelectWelfareActivity. The stored provider is asked for a
 * presenter on every injectMembers call. The static helper writes that presenter straight into the
 * activity's field, so it also works with a presenter the caller already holds.
 */
package com.almetia.interviewer.ui.release_job;

import com.almetia.interviewer.ui.release_job.presenter.SelectWelfarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWelfareActivity_MembersInjector implements MembersInjector<SelectWelfareActivity> {
  private final Provider<SelectWelfarePresenter> selectWelfarePresenterProvider;

  public SelectWelfareActivity_MembersInjector(Provider<SelectWelfarePresenter> selectWelfarePresenterProvider) {
    this.selectWelfarePresenterProvider = selectWelfarePresenterProvider;
  }

  public static MembersInjector<SelectWelfareActivity> create(Provider<SelectWelfarePresenter> selectWelfarePresenterProvider) {
    return new SelectWelfareActivity_MembersInjector(selectWelfarePresenterProvider);
  }

  @Override
  public void injectMembers(SelectWelfareActivity instance) {
    injectSelectWelfarePresenter(instance, selectWelfarePresenterProvider.get());
  }

  /**
   * A direct field write, so the activity's field must be visible from this package and must not
   * be final.
   */
  public static void injectSelectWelfarePresenter(SelectWelfareActivity instance, SelectWelfarePresenter selectWelfarePresenter) {
    instance.selectWelfarePresenter = selectWelfarePresenter;
  }
}
