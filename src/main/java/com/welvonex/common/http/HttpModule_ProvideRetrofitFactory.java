package com.welvonex.common.http;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the client and Gson providers and asks both again on every get(); whether they are shared
 * depends on how those providers are scoped.
 */
public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public HttpModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
    }

    public static HttpModule_ProvideRetrofitFactory create(
            Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new HttpModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Throws if the module returns a null Retrofit.
        return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideRetrofit(okHttpClient, gson));
    }
}
