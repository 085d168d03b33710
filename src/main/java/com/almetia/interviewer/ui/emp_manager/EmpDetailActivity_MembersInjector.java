/*
 * Dagger members injector that takes an EmpDetailPresenter from its provider and writes it into
 * EmpDetailActivity's empDetailPresenter field. The activity's onCreate calls inject before
 * attachView, and attachView needs this field set.
 */
package com.almetia.interviewer.ui.emp_manager;

import com.almetia.interviewer.ui.emp_manager.presenter.EmpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects EmpDetailPresenter into EmpDetailActivity's public field.
 */
public final class EmpDetailActivity_MembersInjector implements MembersInjector<EmpDetailActivity> {
  private final Provider<EmpDetailPresenter> empDetailPresenterProvider;

  public EmpDetailActivity_MembersInjector(Provider<EmpDetailPresenter> empDetailPresenterProvider) {
    this.empDetailPresenterProvider = empDetailPresenterProvider;
  }

  public static MembersInjector<EmpDetailActivity> create(
      Provider<EmpDetailPresenter> empDetailPresenterProvider) {
    return new EmpDetailActivity_MembersInjector(empDetailPresenterProvider);
  }

  @Override
  public void injectMembers(EmpDetailActivity instance) {
    // The provider is asked once per injection. A second injectMembers call replaces the field
    // with whatever get() returns then.
    injectEmpDetailPresenter(instance, empDetailPresenterProvider.get());
  }

  public static void injectEmpDetailPresenter(EmpDetailActivity instance,
      EmpDetailPresenter empDetailPresenter) {
    instance.empDetailPresenter = empDetailPresenter;
  }
}
