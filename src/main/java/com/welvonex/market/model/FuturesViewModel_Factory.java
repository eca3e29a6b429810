/*
 * Dagger factory for FuturesViewModel: get asks both providers for a MarketRepository and a
 * FutureRepository and passes them to newInstance, so each get builds a new view model; create
 * wraps the two providers, and newInstance builds one from repositories already in hand.
 */
package com.welvonex.market.model;

import com.welvonex.Futures.model.FutureRepository;
import com.welvonex.market.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuturesViewModel_Factory implements Factory<FuturesViewModel> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<FutureRepository> futureRepositoryProvider;

  public FuturesViewModel_Factory(Provider<MarketRepository> marketRepositoryProvider,
      Provider<FutureRepository> futureRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.futureRepositoryProvider = futureRepositoryProvider;
  }

  @Override
  public FuturesViewModel get() {
    // Both providers are asked on every call, so the view model gets whatever instances their
    // bindings supply at that moment.
    return newInstance(marketRepositoryProvider.get(), futureRepositoryProvider.get());
  }

  public static FuturesViewModel_Factory create(
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<FutureRepository> futureRepositoryProvider) {
    return new FuturesViewModel_Factory(marketRepositoryProvider, futureRepositoryProvider);
  }

  public static FuturesViewModel newInstance(MarketRepository marketRepository,
      FutureRepository futureRepository) {
    return new FuturesViewModel(marketRepository, futureRepository);
  }
}
