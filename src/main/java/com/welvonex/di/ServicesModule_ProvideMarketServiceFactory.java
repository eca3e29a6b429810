/*
 * Dagger factory that supplies MarketService by getting Retrofit from its provider and handing it
 * to ServicesModule.INSTANCE.provideMarketService.
 */
package com.welvonex.di;

import com.welvonex.market.model.api.MarketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideMarketServiceFactory implements Factory<MarketService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideMarketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketService get() {
    // No instance is held here, so each get() repeats both the provider lookup and the module
    // call.
    return provideMarketService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideMarketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideMarketServiceFactory(retrofitProvider);
  }

  public static MarketService provideMarketService(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideMarketService(retrofit));
  }
}
