/*
 * Dagger factory that builds DataManager from an APIService provider. get and provideInstance
 * fetch the APIService from the provider on every call and return a new DataManager each time.
 * create wraps a provider, and newDataManager takes an APIService directly without one.
 */
package com.almetia.interviewer.base;

import com.almetia.interviewer.http.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<APIService> apiServiceProvider;

  public DataManager_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(apiServiceProvider);
  }

  public static DataManager provideInstance(Provider<APIService> apiServiceProvider) {
    return new DataManager(apiServiceProvider.get());
  }

  public static DataManager_Factory create(Provider<APIService> apiServiceProvider) {
    return new DataManager_Factory(apiServiceProvider);
  }

  public static DataManager newDataManager(APIService apiService) {
    return new DataManager(apiService);
  }
}
