/*
 * Puts a ResumeInfoPresenter into a ResumeInfoActivity's field from a Provider. injectMembers
 * takes one presenter from the provider on each call and passes it to the static setter, which can
 * also be called on its own with a presenter the caller supplies.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeInfoActivity_MembersInjector implements MembersInjector<ResumeInfoActivity> {
  private final Provider<ResumeInfoPresenter> resumeInfoPresenterProvider;

  public ResumeInfoActivity_MembersInjector(
      Provider<ResumeInfoPresenter> resumeInfoPresenterProvider) {
    this.resumeInfoPresenterProvider = resumeInfoPresenterProvider;
  }

  public static MembersInjector<ResumeInfoActivity> create(
      Provider<ResumeInfoPresenter> resumeInfoPresenterProvider) {
    return new ResumeInfoActivity_MembersInjector(resumeInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeInfoActivity instance) {
    // The provider is asked again on every injection, so the provider alone decides whether each
    // activity gets a new or a shared presenter.
    injectResumeInfoPresenter(instance, resumeInfoPresenterProvider.get());
  }

  public static void injectResumeInfoPresenter(ResumeInfoActivity instance,
      ResumeInfoPresenter resumeInfoPresenter) {
    // Writes the field directly, so the field cannot be private, and a null instance throws here.
    instance.resumeInfoPresenter = resumeInfoPresenter;
  }
}
