/*
 * Sets the DataManager field of a BaseApplication from a Provider. create wraps the provider, and
 * each injectMembers call fetches one instance from it and passes it to the static
 * injectMDataManager. That method can also be called directly with an instance already in hand.
 */
package com.almetia.interviewer.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DataManager> mDataManagerProvider;

  public BaseApplication_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<DataManager> mDataManagerProvider) {
    return new BaseApplication_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(BaseApplication instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
