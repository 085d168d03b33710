/*
 * Fills PersonnelFragment's package-private presenter field with an instance taken from a
 * Provider.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.PersonnelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonnelFragment_MembersInjector implements MembersInjector<PersonnelFragment> {
  private final Provider<PersonnelPresenter> personnelPresenterProvider;

  public PersonnelFragment_MembersInjector(Provider<PersonnelPresenter> personnelPresenterProvider) {
    this.personnelPresenterProvider = personnelPresenterProvider;
  }

  public static MembersInjector<PersonnelFragment> create(
      Provider<PersonnelPresenter> personnelPresenterProvider) {
    return new PersonnelFragment_MembersInjector(personnelPresenterProvider);
  }

  @Override
  public void injectMembers(PersonnelFragment instance) {
    // Calls get() once per injectMembers call.
    injectPersonnelPresenter(instance, personnelPresenterProvider.get());
  }

  public static void injectPersonnelPresenter(PersonnelFragment instance,
      PersonnelPresenter personnelPresenter) {
    // Writes the field directly, so it must stay visible to this package.
    instance.personnelPresenter = personnelPresenter;
  }
}
