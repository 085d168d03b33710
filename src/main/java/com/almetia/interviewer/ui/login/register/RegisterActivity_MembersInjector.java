/*
 * Assigns a RegisterPresenter to a RegisterActivity's registerPresenter field. injectMembers asks
 * the provider for a presenter on every call and passes it to the static injectRegisterPresenter.
 */
package com.almetia.interviewer.ui.login.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because registerPresenter is not private.
   */
  public static void injectRegisterPresenter(RegisterActivity instance,
      RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }
}
