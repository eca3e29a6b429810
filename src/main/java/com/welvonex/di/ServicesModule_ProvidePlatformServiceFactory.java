/*
 * Dagger factory that supplies PlatformService by taking Retrofit from the injected provider and
 * delegating creation to ServicesModule.INSTANCE.providePlatformService.
 */
package com.welvonex.di;

import com.welvonex.platform.model.api.PlatformService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvidePlatformServiceFactory implements Factory<PlatformService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvidePlatformServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlatformService get() {
    // This factory keeps no instance of its own, so each get() fetches Retrofit and calls the
    // module method anew.
    return providePlatformService(retrofitProvider.get());
  }

  public static ServicesModule_ProvidePlatformServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvidePlatformServiceFactory(retrofitProvider);
  }

  public static PlatformService providePlatformService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than injecting it.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.providePlatformService(retrofit));
  }
}
