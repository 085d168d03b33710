/*
 * Supplies SelectJob2Activity with its presenter. Each injectMembers call asks the stored Provider
 * for a presenter and writes it straight into the activity's selectJobPresenter field, which
 * therefore has to be reachable from this package.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.SelectJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJob2Activity_MembersInjector implements MembersInjector<SelectJob2Activity> {
  private final Provider<SelectJobPresenter> selectJobPresenterProvider;

  public SelectJob2Activity_MembersInjector(Provider<SelectJobPresenter> selectJobPresenterProvider) {
    this.selectJobPresenterProvider = selectJobPresenterProvider;
  }

  public static MembersInjector<SelectJob2Activity> create(
      Provider<SelectJobPresenter> selectJobPresenterProvider) {
    return new SelectJob2Activity_MembersInjector(selectJobPresenterProvider);
  }

  @Override
  public void injectMembers(SelectJob2Activity instance) {
    // get() is called once per injection. Whether it returns a shared or a new presenter depends
    // on how the provider is bound.
    injectSelectJobPresenter(instance, selectJobPresenterProvider.get());
  }

  public static void injectSelectJobPresenter(SelectJob2Activity instance,
      SelectJobPresenter selectJobPresenter) {
    instance.selectJobPresenter = selectJobPresenter;
  }
}
