/*
 * Supplies SelectJobActivity with its presenter. Each injectMembers call takes one presenter from
 * the stored Provider and assigns it directly to the activity's package-visible selectJobPresenter
 * field.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.SelectJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobActivity_MembersInjector implements MembersInjector<SelectJobActivity> {
  private final Provider<SelectJobPresenter> selectJobPresenterProvider;

  public SelectJobActivity_MembersInjector(Provider<SelectJobPresenter> selectJobPresenterProvider) {
    this.selectJobPresenterProvider = selectJobPresenterProvider;
  }

  public static MembersInjector<SelectJobActivity> create(
      Provider<SelectJobPresenter> selectJobPresenterProvider) {
    return new SelectJobActivity_MembersInjector(selectJobPresenterProvider);
  }

  @Override
  public void injectMembers(SelectJobActivity instance) {
    // Calls get() on each injection. Whether the result is shared depends on the provider's
    // binding.
    injectSelectJobPresenter(instance, selectJobPresenterProvider.get());
  }

  public static void injectSelectJobPresenter(SelectJobActivity instance,
      SelectJobPresenter selectJobPresenter) {
    instance.selectJobPresenter = selectJobPresenter;
  }
}
