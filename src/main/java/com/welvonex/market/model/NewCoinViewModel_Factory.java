/*
 * Dagger factory for NewCoinViewModel: get asks the stored provider for a MarketRepository on
 * every call and passes it to newInstance, so each get builds a new view model, while create wraps
 * a provider and newInstance builds one from a repository in hand.
 */
package com.welvonex.market.model;

import com.welvonex.market.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCoinViewModel_Factory implements Factory<NewCoinViewModel> {
  private final Provider<MarketRepository> repositoryProvider;

  public NewCoinViewModel_Factory(Provider<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewCoinViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewCoinViewModel_Factory create(Provider<MarketRepository> repositoryProvider) {
    return new NewCoinViewModel_Factory(repositoryProvider);
  }

  public static NewCoinViewModel newInstance(MarketRepository repository) {
    return new NewCoinViewModel(repository);
  }
}
