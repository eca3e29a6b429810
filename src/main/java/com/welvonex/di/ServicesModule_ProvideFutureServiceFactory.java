/*
 * Dagger factory that supplies FutureService by taking Retrofit from its provider and passing it
 * to ServicesModule.INSTANCE.provideFutureService.
 */
package com.welvonex.di;

import com.welvonex.Futures.model.api.FutureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideFutureServiceFactory implements Factory<FutureService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideFutureServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FutureService get() {
    // The factory stores no result; every get() fetches Retrofit and calls the module method
    // again.
    return provideFutureService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideFutureServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideFutureServiceFactory(retrofitProvider);
  }

  public static FutureService provideFutureService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so
    // injection never hands out a null service.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideFutureService(retrofit));
  }
}
