/*
 * Sets the presenter field of a SelectCityActivity for Dagger. The stored provider supplies a
 * SelectLocationPresenter on each injectMembers call, and that presenter is assigned straight to
 * the activity's selectLocationPresenter field.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.SelectLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<SelectLocationPresenter> selectLocationPresenterProvider;

  public SelectCityActivity_MembersInjector(Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    this.selectLocationPresenterProvider = selectLocationPresenterProvider;
  }

  public static MembersInjector<SelectCityActivity> create(Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    return new SelectCityActivity_MembersInjector(selectLocationPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    // Calls get() once per injection. Whether the presenter is new or shared depends on the
    // provider's binding.
    injectSelectLocationPresenter(instance, selectLocationPresenterProvider.get());
  }

  public static void injectSelectLocationPresenter(SelectCityActivity instance, SelectLocationPresenter selectLocationPresenter) {
    // Direct field write, so the field must stay at least package-visible.
    instance.selectLocationPresenter = selectLocationPresenter;
  }
}
