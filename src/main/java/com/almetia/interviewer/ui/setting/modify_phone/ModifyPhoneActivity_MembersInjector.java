/*
 * Fills the activity's injected field: injectMembers takes a presenter from the provider and
 * assigns it straight to modifyPhonePresenter. That direct write needs the field to be
 * non-private. create and the constructor only hold the provider for later calls.
 */
package com.almetia.interviewer.ui.setting.modify_phone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneActivity_MembersInjector
    implements MembersInjector<ModifyPhoneActivity> {
  private final Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;

  public ModifyPhoneActivity_MembersInjector(
      Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    this.modifyPhonePresenterProvider = modifyPhonePresenterProvider;
  }

  public static MembersInjector<ModifyPhoneActivity> create(
      Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(modifyPhonePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    // The provider is asked once per injectMembers call, so each injection gets whatever presenter
    // that provider returns at that moment.
    injectModifyPhonePresenter(instance, modifyPhonePresenterProvider.get());
  }

  public static void injectModifyPhonePresenter(
      ModifyPhoneActivity instance, ModifyPhonePresenter modifyPhonePresenter) {
    instance.modifyPhonePresenter = modifyPhonePresenter;
  }
}
