/*
 * Fills the @Inject presenter field of a PoorPeopleFragment. injectMembers takes a value from the
 * provider on each call and hands it to the static injectPoorPeoplePresenter, which writes the
 * field directly.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.PoorPeoplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoorPeopleFragment_MembersInjector implements MembersInjector<PoorPeopleFragment> {
  private final Provider<PoorPeoplePresenter> poorPeoplePresenterProvider;

  public PoorPeopleFragment_MembersInjector(Provider<PoorPeoplePresenter> poorPeoplePresenterProvider) {
    this.poorPeoplePresenterProvider = poorPeoplePresenterProvider;
  }

  public static MembersInjector<PoorPeopleFragment> create(
      Provider<PoorPeoplePresenter> poorPeoplePresenterProvider) {
    return new PoorPeopleFragment_MembersInjector(poorPeoplePresenterProvider);
  }

  @Override
  public void injectMembers(PoorPeopleFragment instance) {
    injectPoorPeoplePresenter(instance, poorPeoplePresenterProvider.get());
  }

  public static void injectPoorPeoplePresenter(PoorPeopleFragment instance,
      PoorPeoplePresenter poorPeoplePresenter) {
    // Assigning the field directly requires it to stay non-private and in this package.
    instance.poorPeoplePresenter = poorPeoplePresenter;
  }
}
