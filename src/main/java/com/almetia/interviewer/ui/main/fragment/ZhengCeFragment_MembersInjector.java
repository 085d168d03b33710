/*
 * Sets the presenter field on a ZhengCeFragment for Dagger; injectMembers pulls one presenter from
 * the stored Provider per call and hands it to the static setter.
 */
package com.almetia.interviewer.ui.main.fragment;

import com.almetia.interviewer.ui.main.presenter.ZhengCePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhengCeFragment_MembersInjector implements MembersInjector<ZhengCeFragment> {
  private final Provider<ZhengCePresenter> zhengCePresenterProvider;

  public ZhengCeFragment_MembersInjector(Provider<ZhengCePresenter> zhengCePresenterProvider) {
    this.zhengCePresenterProvider = zhengCePresenterProvider;
  }

  public static MembersInjector<ZhengCeFragment> create(
      Provider<ZhengCePresenter> zhengCePresenterProvider) {
    return new ZhengCeFragment_MembersInjector(zhengCePresenterProvider);
  }

  @Override
  public void injectMembers(ZhengCeFragment instance) {
    injectZhengCePresenter(instance, zhengCePresenterProvider.get());
  }

  public static void injectZhengCePresenter(ZhengCeFragment instance,
      ZhengCePresenter zhengCePresenter) {
    // The field is assigned directly, which works because this class shares the fragment's package
    // and the field is not private.
    instance.zhengCePresenter = zhengCePresenter;
  }
}
