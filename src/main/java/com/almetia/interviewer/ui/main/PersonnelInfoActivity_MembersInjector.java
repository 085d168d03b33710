/*
 * Fills PersonnelInfoActivity's presenter field from a Dagger Provider. injectMembers takes one
 * presenter from the provider and assigns it to the given activity.
 */
package com.almetia.interviewer.ui.main;

import com.almetia.interviewer.ui.main.presenter.PersonnelInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonnelInfoActivity_MembersInjector
    implements MembersInjector<PersonnelInfoActivity> {
  private final Provider<PersonnelInfoPresenter> personnelInfoPresenterProvider;

  public PersonnelInfoActivity_MembersInjector(
      Provider<PersonnelInfoPresenter> personnelInfoPresenterProvider) {
    this.personnelInfoPresenterProvider = personnelInfoPresenterProvider;
  }

  public static MembersInjector<PersonnelInfoActivity> create(
      Provider<PersonnelInfoPresenter> personnelInfoPresenterProvider) {
    return new PersonnelInfoActivity_MembersInjector(personnelInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonnelInfoActivity instance) {
    // get() is called on every injection. Whether that yields a fresh presenter or a shared one
    // depends on how the provider is bound.
    injectPersonnelInfoPresenter(instance, personnelInfoPresenterProvider.get());
  }

  public static void injectPersonnelInfoPresenter(
      PersonnelInfoActivity instance, PersonnelInfoPresenter personnelInfoPresenter) {
    // Assigns the field directly, which requires personnelInfoPresenter to be non-private and in
    // the same package.
    instance.personnelInfoPresenter = personnelInfoPresenter;
  }
}
