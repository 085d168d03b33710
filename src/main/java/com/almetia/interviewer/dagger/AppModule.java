/*
 * A Dagger module that supplies the app's APIService from RetrofitUtils, with an RxJava 2 call
 * adapter, so service methods can return RxJava types.
 */
package com.almetia.interviewer.dagger;

import com.almetia.interviewer.http.APIService;
import com.almetia.interviewer.http.RetrofitUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Application-wide bindings: the one APIService built by RetrofitUtils.
 */
@Module
public class AppModule {

    /**
     * Singleton scoping makes the component build the service once and hand the same instance to
     * every injection.
     */
    @Singleton
    @Provides
    public APIService provideAPIService() {
        return RetrofitUtils.createApi(RxJava2CallAdapterFactory.create());
    }
}
