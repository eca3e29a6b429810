/*
 * Dagger factory for MarketDataSource: get asks the stored provider for a MarketService on every
 * call and hands it to newInstance, so each get builds a new MarketDataSource, while create wraps
 * a provider and newInstance builds one from a service already in hand.
 */
package com.welvonex.market;

import com.welvonex.market.model.api.MarketService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketDataSource_Factory implements Factory<MarketDataSource> {
  private final Provider<MarketService> marketServiceProvider;

  public MarketDataSource_Factory(Provider<MarketService> marketServiceProvider) {
    this.marketServiceProvider = marketServiceProvider;
  }

  @Override
  public MarketDataSource get() {
    return newInstance(marketServiceProvider.get());
  }

  public static MarketDataSource_Factory create(Provider<MarketService> marketServiceProvider) {
    return new MarketDataSource_Factory(marketServiceProvider);
  }

  public static MarketDataSource newInstance(MarketService marketService) {
    return new MarketDataSource(marketService);
  }
}
