/*
 * Supplies a SelectJobIndustryActivity with its SelectIndustryPresenter. The constructor, or the
 * static create wrapper, keeps a provider; injectMembers takes a presenter from it and hands it to
 * injectSelectIndustryPresenter, which writes the field directly. The static method can also be
 * called on its own to place a presenter without going through a provider.
 */
package com.almetia.interviewer.ui.release_job;

import com.almetia.interviewer.ui.release_job.presenter.SelectIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobIndustryActivity_MembersInjector implements MembersInjector<SelectJobIndustryActivity> {
  private final Provider<SelectIndustryPresenter> selectIndustryPresenterProvider;

  public SelectJobIndustryActivity_MembersInjector(Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    this.selectIndustryPresenterProvider = selectIndustryPresenterProvider;
  }

  public static MembersInjector<SelectJobIndustryActivity> create(Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    return new SelectJobIndustryActivity_MembersInjector(selectIndustryPresenterProvider);
  }

  @Override
  public void injectMembers(SelectJobIndustryActivity instance) {
    // One get() per call, so injecting twice may put a different instance in the field, depending
    // on the binding.
    injectSelectIndustryPresenter(instance, selectIndustryPresenterProvider.get());
  }

  public static void injectSelectIndustryPresenter(SelectJobIndustryActivity instance, SelectIndustryPresenter selectIndustryPresenter) {
    instance.selectIndustryPresenter = selectIndustryPresenter;
  }
}
