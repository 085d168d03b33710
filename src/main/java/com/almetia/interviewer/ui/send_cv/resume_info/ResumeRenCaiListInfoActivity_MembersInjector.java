/*
 * Sets the activity's presenter field from a Provider, so whichever component supplies the
 * provider decides which presenter instance the activity receives.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeRenCaiInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeRenCaiListInfoActivity_MembersInjector implements MembersInjector<ResumeRenCaiListInfoActivity> {
  private final Provider<ResumeRenCaiInfoPresenter> resumeInfoPresenterProvider;

  public ResumeRenCaiListInfoActivity_MembersInjector(
      Provider<ResumeRenCaiInfoPresenter> resumeInfoPresenterProvider) {
    this.resumeInfoPresenterProvider = resumeInfoPresenterProvider;
  }

  public static MembersInjector<ResumeRenCaiListInfoActivity> create(
      Provider<ResumeRenCaiInfoPresenter> resumeInfoPresenterProvider) {
    return new ResumeRenCaiListInfoActivity_MembersInjector(resumeInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeRenCaiListInfoActivity instance) {
    // Each call asks the provider again, so injecting twice may assign a different instance,
    // depending on the provider's scope.
    injectResumeInfoPresenter(instance, resumeInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-visible and this class
   * shares the activity's package.
   */
  public static void injectResumeInfoPresenter(ResumeRenCaiListInfoActivity instance,
      ResumeRenCaiInfoPresenter resumeInfoPresenter) {
    instance.resumeInfoPresenter = resumeInfoPresenter;
  }
}
