/*
 * Supplies HttpEngine instances to Dagger. Each get() asks the DataManager provider for a value
 * and builds a new HttpEngine from it, so this class caches nothing. create wraps a provider in a
 * factory, and newHttpEngine builds an engine directly from a given DataManager.
 */
package com.almetia.interviewer.http;

import com.almetia.interviewer.base.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpEngine_Factory implements Factory<HttpEngine> {

    private final Provider<DataManager> dataManagerProvider;

    public HttpEngine_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public HttpEngine get() {
        return provideInstance(dataManagerProvider);
    }

    public static HttpEngine provideInstance(Provider<DataManager> dataManagerProvider) {
        return new HttpEngine(dataManagerProvider.get());
    }

    public static HttpEngine_Factory create(Provider<DataManager> dataManagerProvider) {
        return new HttpEngine_Factory(dataManagerProvider);
    }

    public static HttpEngine newHttpEngine(DataManager dataManager) {
        return new HttpEngine(dataManager);
    }
}
