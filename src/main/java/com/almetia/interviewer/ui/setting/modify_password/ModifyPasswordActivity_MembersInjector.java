/*
 * Dagger MembersInjector that fills the activity's @Inject presenter field. On each call,
 * injectMembers takes a presenter from the provider and passes it to
 * injectModifyPasswordPresenter, which assigns the field directly. That direct assignment is why
 * the field is package-visible rather than private.
 */
package com.almetia.interviewer.ui.setting.modify_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    this.modifyPasswordPresenterProvider = modifyPasswordPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(modifyPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    injectModifyPasswordPresenter(instance, modifyPasswordPresenterProvider.get());
  }

  public static void injectModifyPasswordPresenter(ModifyPasswordActivity instance,
      ModifyPasswordPresenter modifyPasswordPresenter) {
    // Overwrites any presenter already set, without checking.
    instance.modifyPasswordPresenter = modifyPasswordPresenter;
  }
}
