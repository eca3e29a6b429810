/*
 * Builds BriefViewModel instances for Dagger. Each get call asks the provider for a
 * CoinDetailsRepository and constructs a new view model with it. create wraps a provider, and
 * newInstance builds directly from a repository already in hand.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BriefViewModel_Factory implements Factory<BriefViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  public BriefViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BriefViewModel get() {
    // The repository is requested here on each call, not held from construction.
    return newInstance(repositoryProvider.get());
  }

  public static BriefViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new BriefViewModel_Factory(repositoryProvider);
  }

  public static BriefViewModel newInstance(CoinDetailsRepository repository) {
    return new BriefViewModel(repository);
  }
}
