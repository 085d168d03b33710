/*
 * Dagger members injector. On each injectMembers call it takes a presenter from the provider and
 * writes it into EmpInputActivity's empInputPresenter field. The static helper assigns that field
 * directly, so the field must stay non-private.
 */
package com.almetia.interviewer.ui.emp_into;

import com.almetia.interviewer.ui.emp_into.presenter.EmpInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects EmpInputPresenter into EmpInputActivity's public field.
 */
public final class EmpInputActivity_MembersInjector implements MembersInjector<EmpInputActivity> {
  private final Provider<EmpInputPresenter> empInputPresenterProvider;

  public EmpInputActivity_MembersInjector(Provider<EmpInputPresenter> empInputPresenterProvider) {
    this.empInputPresenterProvider = empInputPresenterProvider;
  }

  public static MembersInjector<EmpInputActivity> create(
      Provider<EmpInputPresenter> empInputPresenterProvider) {
    return new EmpInputActivity_MembersInjector(empInputPresenterProvider);
  }

  @Override
  public void injectMembers(EmpInputActivity instance) {
    // get() is called once per injection. Whether repeated calls share an instance depends on the
    // provider, not on this class.
    injectEmpInputPresenter(instance, empInputPresenterProvider.get());
  }

  public static void injectEmpInputPresenter(EmpInputActivity instance,
      EmpInputPresenter empInputPresenter) {
    instance.empInputPresenter = empInputPresenter;
  }
}
