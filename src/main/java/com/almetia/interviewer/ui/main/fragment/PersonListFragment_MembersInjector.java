/*
 * Sets PersonListFragment's selPresenter from a Provider. create wraps the provider, and
 * injectMembers fetches a presenter and writes it directly into the package-private field through
 * injectSelPresenter.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.send_cv.SelPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonListFragment_MembersInjector implements MembersInjector<PersonListFragment> {
  private final Provider<SelPersonPresenter> selPresenterProvider;

  public PersonListFragment_MembersInjector(Provider<SelPersonPresenter> selPresenterProvider) {
    this.selPresenterProvider = selPresenterProvider;
  }

  public static MembersInjector<PersonListFragment> create(
      Provider<SelPersonPresenter> selPresenterProvider) {
    return new PersonListFragment_MembersInjector(selPresenterProvider);
  }

  @Override
  public void injectMembers(PersonListFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on the provider.
    injectSelPresenter(instance, selPresenterProvider.get());
  }

  public static void injectSelPresenter(
      PersonListFragment instance, SelPersonPresenter selPresenter) {
    instance.selPresenter = selPresenter;
  }
}
