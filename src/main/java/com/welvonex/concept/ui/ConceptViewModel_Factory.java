/*
 * Builds ConceptViewModel instances from a MarketRepository provider. get asks the provider for a
 * repository on every call and passes it to newInstance, which constructs a new view model each
 * time; create wraps a given provider in a new factory.
 */
package com.welvonex.concept.ui;

import com.welvonex.market.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConceptViewModel_Factory implements Factory<ConceptViewModel> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public ConceptViewModel_Factory(Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public ConceptViewModel get() {
    return newInstance(marketRepositoryProvider.get());
  }

  public static ConceptViewModel_Factory create(
      Provider<MarketRepository> marketRepositoryProvider) {
    return new ConceptViewModel_Factory(marketRepositoryProvider);
  }

  public static ConceptViewModel newInstance(MarketRepository marketRepository) {
    return new ConceptViewModel(marketRepository);
  }
}
