/*
 * Dagger factory that supplies CoinDetailService by fetching Retrofit from the injected provider
 * and delegating creation to ServicesModule.INSTANCE.provideCoinDetailsService.
 */
package com.welvonex.di;

import com.welvonex.coindetail.model.api.CoinDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideCoinDetailsServiceFactory implements Factory<CoinDetailService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideCoinDetailsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinDetailService get() {
    // The factory holds no cached instance; each get() asks the provider for Retrofit and runs the
    // module method anew.
    return provideCoinDetailsService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideCoinDetailsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideCoinDetailsServiceFactory(retrofitProvider);
  }

  public static CoinDetailService provideCoinDetailsService(Retrofit retrofit) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideCoinDetailsService(retrofit));
  }
}
