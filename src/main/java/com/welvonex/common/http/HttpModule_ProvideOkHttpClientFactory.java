/*
 * Dagger factory for the OkHttpClient from HttpModule.INSTANCE.provideOkHttpClient(). create()
 * returns one shared factory from a lazily loaded holder class, and every get() calls the module
 * method again and throws if the result is null.
 */
package com.welvonex.common.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public static HttpModule_ProvideOkHttpClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient provideOkHttpClient() {
        return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideOkHttpClient());
    }

    private static final class InstanceHolder {
        private static final HttpModule_ProvideOkHttpClientFactory INSTANCE = new HttpModule_ProvideOkHttpClientFactory();
    }
}
