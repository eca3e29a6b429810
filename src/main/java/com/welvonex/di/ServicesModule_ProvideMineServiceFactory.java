/*
 * Dagger factory that supplies MineService by fetching Retrofit from its provider and passing it
 * to ServicesModule.INSTANCE.provideMineService.
 */
package com.welvonex.di;

import com.welvonex.mine.model.api.MineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideMineServiceFactory implements Factory<MineService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideMineServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    // Every get() obtains Retrofit again and reruns the module method, because this class caches
    // nothing.
    return provideMineService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideMineServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideMineServiceFactory(retrofitProvider);
  }

  public static MineService provideMineService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideMineService(retrofit));
  }
}
