/*
 * Fills AboutOusActivity's injected presenter field. injectMembers takes an instance from the
 * provider on every call and assigns it through the static helper. Other code can also call that
 * helper with a presenter it already has.
 */
package com.almetia.interviewer.ui.setting.about_ous;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutOusActivity_MembersInjector implements MembersInjector<AboutOusActivity> {
  private final Provider<AboutOusPresenter> aboutOusPresenterProvider;

  public AboutOusActivity_MembersInjector(Provider<AboutOusPresenter> aboutOusPresenterProvider) {
    this.aboutOusPresenterProvider = aboutOusPresenterProvider;
  }

  public static MembersInjector<AboutOusActivity> create(
      Provider<AboutOusPresenter> aboutOusPresenterProvider) {
    return new AboutOusActivity_MembersInjector(aboutOusPresenterProvider);
  }

  @Override
  public void injectMembers(AboutOusActivity instance) {
    // Whether each call yields a new presenter depends on how the provider is scoped.
    injectAboutOusPresenter(instance, aboutOusPresenterProvider.get());
  }

  public static void injectAboutOusPresenter(
      AboutOusActivity instance, AboutOusPresenter aboutOusPresenter) {
    instance.aboutOusPresenter = aboutOusPresenter;
  }
}
