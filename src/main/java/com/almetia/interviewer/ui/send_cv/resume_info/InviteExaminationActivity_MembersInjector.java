/*
 * Supplies InviteExaminationActivity with its ResumeInfoPresenter under Dagger's MembersInjector
 * contract. create wraps a Provider, and each injectMembers call takes one instance from it and
 * writes it straight into the activity's field.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteExaminationActivity_MembersInjector implements MembersInjector<InviteExaminationActivity> {
  private final Provider<ResumeInfoPresenter> resumeInfoPresenterProvider;

  public InviteExaminationActivity_MembersInjector(
      Provider<ResumeInfoPresenter> resumeInfoPresenterProvider) {
    this.resumeInfoPresenterProvider = resumeInfoPresenterProvider;
  }

  public static MembersInjector<InviteExaminationActivity> create(
      Provider<ResumeInfoPresenter> resumeInfoPresenterProvider) {
    return new InviteExaminationActivity_MembersInjector(resumeInfoPresenterProvider);
  }

  @Override
  public void injectMembers(InviteExaminationActivity instance) {
    injectResumeInfoPresenter(instance, resumeInfoPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why resumeInfoPresenter in the activity must not be
   * private.
   */
  public static void injectResumeInfoPresenter(InviteExaminationActivity instance,
      ResumeInfoPresenter resumeInfoPresenter) {
    instance.resumeInfoPresenter = resumeInfoPresenter;
  }
}
