/*
 * Dagger factory that supplies DiscoverService by fetching Retrofit from the injected provider and
 * delegating construction to ServicesModule.INSTANCE.provideDiscoverService.
 */
package com.welvonex.di;

import com.welvonex.discover.model.api.DiscoverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideDiscoverServiceFactory implements Factory<DiscoverService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideDiscoverServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoverService get() {
    // This class keeps no instance, so each get() obtains Retrofit afresh and invokes the module
    // method once more.
    return provideDiscoverService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideDiscoverServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideDiscoverServiceFactory(retrofitProvider);
  }

  public static DiscoverService provideDiscoverService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideDiscoverService(retrofit));
  }
}
