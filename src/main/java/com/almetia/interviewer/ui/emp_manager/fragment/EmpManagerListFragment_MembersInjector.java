/*
 * Fills the fragment's empManagerListPresenter field with a presenter taken from a Provider.
 * injectMembers draws one presenter per call and hands it to the static helper, which writes the
 * field directly. That direct write is why the field is not private in the fragment.
 */
package com.almetia.interviewer.ui.emp_manager.fragment;

import com.almetia.interviewer.ui.emp_manager.presenter.EmpManagerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入成员属性
 */
public final class EmpManagerListFragment_MembersInjector implements MembersInjector<EmpManagerListFragment> {
  private final Provider<EmpManagerListPresenter> empManagerListPresenterProvider;

  public EmpManagerListFragment_MembersInjector(Provider<EmpManagerListPresenter> empManagerListPresenterProvider) {
    this.empManagerListPresenterProvider = empManagerListPresenterProvider;
  }

  public static MembersInjector<EmpManagerListFragment> create(Provider<EmpManagerListPresenter> empManagerListPresenterProvider) {
    return new EmpManagerListFragment_MembersInjector(empManagerListPresenterProvider);
  }

  @Override
  public void injectMembers(EmpManagerListFragment instance) {
    // Each call asks the provider again, so whether presenters are shared across fragments depends
    // on that provider.
    injectEmpManagerListPresenter(instance, empManagerListPresenterProvider.get());
  }

  public static void injectEmpManagerListPresenter(EmpManagerListFragment instance,
      EmpManagerListPresenter empManagerListPresenter) {
    instance.empManagerListPresenter = empManagerListPresenter;
  }
}
