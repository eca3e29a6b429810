/*
 * Dagger factory for the Gson from HttpModule.INSTANCE.provideGson(). create() hands out a single
 * shared factory held in a lazily loaded holder class, and each get() calls the module method
 * anew, throwing if it returns null.
 */
package com.welvonex.common.http;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {

    @Override
    public Gson get() {
        return provideGson();
    }

    public static HttpModule_ProvideGsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideGson());
    }

    private static final class InstanceHolder {
        private static final HttpModule_ProvideGsonFactory INSTANCE = new HttpModule_ProvideGsonFactory();
    }
}
