/*
 * Dagger factory for MarketRepository: get asks the stored provider for a MarketDataSource on
 * every call and passes it to newInstance, so each get builds a new repository, while create wraps
 * a provider and newInstance builds one from a data source already in hand.
 */
package com.welvonex.market;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketRepository_Factory implements Factory<MarketRepository> {
  private final Provider<MarketDataSource> remoteDataSourceProvider;

  public MarketRepository_Factory(Provider<MarketDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MarketRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MarketRepository_Factory create(
      Provider<MarketDataSource> remoteDataSourceProvider) {
    return new MarketRepository_Factory(remoteDataSourceProvider);
  }

  public static MarketRepository newInstance(MarketDataSource remoteDataSource) {
    return new MarketRepository(remoteDataSource);
  }
}
