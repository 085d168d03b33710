/*
 * Supplies EmpLeaveActivity's injected presenter: injectMembers takes one instance from the
 * provider on each call and writes it into the activity's public empLeavePresenter field.
 */
package com.almetia.interviewer.ui.emp_manager;

import com.almetia.interviewer.ui.emp_manager.presenter.EmpLeavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmpLeaveActivity_MembersInjector implements MembersInjector<EmpLeaveActivity> {
  private final Provider<EmpLeavePresenter> empLeavePresenterProvider;

  public EmpLeaveActivity_MembersInjector(Provider<EmpLeavePresenter> empLeavePresenterProvider) {
    this.empLeavePresenterProvider = empLeavePresenterProvider;
  }

  public static MembersInjector<EmpLeaveActivity> create(
      Provider<EmpLeavePresenter> empLeavePresenterProvider) {
    return new EmpLeaveActivity_MembersInjector(empLeavePresenterProvider);
  }

  @Override
  public void injectMembers(EmpLeaveActivity instance) {
    // get() is called once per injection; whether it returns a new presenter depends on how the
    // provider is scoped.
    injectEmpLeavePresenter(instance, empLeavePresenterProvider.get());
  }

  public static void injectEmpLeavePresenter(EmpLeaveActivity instance,
      EmpLeavePresenter empLeavePresenter) {
    instance.empLeavePresenter = empLeavePresenter;
  }
}
