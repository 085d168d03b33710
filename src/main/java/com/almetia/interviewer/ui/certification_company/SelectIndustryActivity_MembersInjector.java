/*
 * Sets the presenter field of a SelectIndustryActivity for Dagger. The provider kept at
 * construction supplies a SelectIndustryPresenter on each injectMembers call, which is then
 * written directly into the activity's selectIndustryPresenter field.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.SelectIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIndustryActivity_MembersInjector implements MembersInjector<SelectIndustryActivity> {
  private final Provider<SelectIndustryPresenter> selectIndustryPresenterProvider;

  public SelectIndustryActivity_MembersInjector(Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    this.selectIndustryPresenterProvider = selectIndustryPresenterProvider;
  }

  public static MembersInjector<SelectIndustryActivity> create(Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    return new SelectIndustryActivity_MembersInjector(selectIndustryPresenterProvider);
  }

  @Override
  public void injectMembers(SelectIndustryActivity instance) {
    // Calls get() once per injection. Whether this gives a fresh presenter or a shared one depends
    // on how the provider is bound.
    injectSelectIndustryPresenter(instance, selectIndustryPresenterProvider.get());
  }

  public static void injectSelectIndustryPresenter(SelectIndustryActivity instance, SelectIndustryPresenter selectIndustryPresenter) {
    // Direct field write, so the field must not be private.
    instance.selectIndustryPresenter = selectIndustryPresenter;
  }
}
