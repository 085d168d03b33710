/*
 * Fills PersonSubListFragment's package-private presenter field with an instance taken from a
 * Provider.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.PersonnelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSubListFragment_MembersInjector implements MembersInjector<PersonSubListFragment> {
  private final Provider<PersonnelPresenter> personnelPresenterProvider;

  public PersonSubListFragment_MembersInjector(Provider<PersonnelPresenter> personnelPresenterProvider) {
    this.personnelPresenterProvider = personnelPresenterProvider;
  }

  public static MembersInjector<PersonSubListFragment> create(
      Provider<PersonnelPresenter> personnelPresenterProvider) {
    return new PersonSubListFragment_MembersInjector(personnelPresenterProvider);
  }

  @Override
  public void injectMembers(PersonSubListFragment instance) {
    // Calls get() once per injectMembers call, so each injected fragment receives whatever the
    // provider hands out at that moment.
    injectPersonnelPresenter(instance, personnelPresenterProvider.get());
  }

  public static void injectPersonnelPresenter(PersonSubListFragment instance,
      PersonnelPresenter personnelPresenter) {
    // Writes the field directly, which is why the fragment's field can't be private.
    instance.personnelPresenter = personnelPresenter;
  }
}
