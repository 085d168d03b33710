/*
 * Factory that gets APIService by calling AppModule.provideAPIService on every get(), with no
 * caching of its own. Any reuse depends on how the component wraps this factory. If the module
 * returns null, the result is a NullPointerException carrying the message shown.
 */
package com.almetia.interviewer.dagger;

import com.almetia.interviewer.http.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPIServiceFactory implements Factory<APIService> {
    private final AppModule module;

    public AppModule_ProvideAPIServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public APIService get() {
        return provideInstance(module);
    }

    public static APIService provideInstance(AppModule module) {
        return proxyProvideAPIService(module);
    }

    public static AppModule_ProvideAPIServiceFactory create(AppModule module) {
        return new AppModule_ProvideAPIServiceFactory(module);
    }

    public static APIService proxyProvideAPIService(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideAPIService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
