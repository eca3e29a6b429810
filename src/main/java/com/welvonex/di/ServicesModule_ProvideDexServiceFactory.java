/*
 * Dagger factory that supplies DexService by getting Retrofit from its provider and passing it to
 * ServicesModule.INSTANCE.provideDexService.
 */
package com.welvonex.di;

import com.welvonex.dex.model.api.DexService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideDexServiceFactory implements Factory<DexService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideDexServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DexService get() {
    // Nothing is cached here; every get() pulls Retrofit from the provider and calls the module
    // again.
    return provideDexService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideDexServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideDexServiceFactory(retrofitProvider);
  }

  public static DexService provideDexService(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null module result by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideDexService(retrofit));
  }
}
