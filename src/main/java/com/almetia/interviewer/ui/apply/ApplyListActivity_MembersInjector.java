/*
 * Fills the applyListPresenter field of an ApplyListActivity: injectMembers takes one instance
 * from the Provider per call and passes it to the static injectApplyListPresenter, which assigns
 * the field.
 */
package com.almetia.interviewer.ui.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyListActivity_MembersInjector implements MembersInjector<ApplyListActivity> {
  private final Provider<ApplyListPresenter> applyListPresenterProvider;

  public ApplyListActivity_MembersInjector(Provider<ApplyListPresenter> applyListPresenterProvider) {
    this.applyListPresenterProvider = applyListPresenterProvider;
  }

  public static MembersInjector<ApplyListActivity> create(Provider<ApplyListPresenter> applyListPresenterProvider) {
    return new ApplyListActivity_MembersInjector(applyListPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyListActivity instance) {
    injectApplyListPresenter(instance, applyListPresenterProvider.get());
  }

  public static void injectApplyListPresenter(ApplyListActivity instance, ApplyListPresenter applyListPresenter) {
    // Direct assignment without a null check; the field must stay visible to this package.
    instance.applyListPresenter = applyListPresenter;
  }
}
