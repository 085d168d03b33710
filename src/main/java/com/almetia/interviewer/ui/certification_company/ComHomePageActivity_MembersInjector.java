/*
 * Supplies ComHomePageActivity's presenter for Dagger. Each injectMembers call takes a presenter
 * from the stored Provider and writes it into the activity's package-visible comHomePagePresenter
 * field. The activity needs this to have happened before it calls attachView in onCreate.
 */
package com.almetia.interviewer.ui.certification_company;

import com.almetia.interviewer.ui.certification_company.presenter.ComHomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComHomePageActivity_MembersInjector implements MembersInjector<ComHomePageActivity> {
  private final Provider<ComHomePagePresenter> comHomePagePresenterProvider;

  public ComHomePageActivity_MembersInjector(Provider<ComHomePagePresenter> comHomePagePresenterProvider) {
    this.comHomePagePresenterProvider = comHomePagePresenterProvider;
  }

  public static MembersInjector<ComHomePageActivity> create(Provider<ComHomePagePresenter> comHomePagePresenterProvider) {
    return new ComHomePageActivity_MembersInjector(comHomePagePresenterProvider);
  }

  @Override
  public void injectMembers(ComHomePageActivity instance) {
    injectComHomePagePresenter(instance, comHomePagePresenterProvider.get());
  }

  /**
   * Static, so the field can also be set directly with any presenter; no null check is made.
   */
  public static void injectComHomePagePresenter(ComHomePageActivity instance, ComHomePagePresenter comHomePagePresenter) {
    instance.comHomePagePresenter = comHomePagePresenter;
  }
}
