/*
 * Dagger factory that builds a NewCoinDetailsViewModel around a CoinDetailsRepository; get asks
 * the stored provider for a repository and hands it to newInstance.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCoinDetailsViewModel_Factory implements Factory<NewCoinDetailsViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  public NewCoinDetailsViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewCoinDetailsViewModel get() {
    // The repository is fetched at each get call, so whether view models share one repository
    // depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static NewCoinDetailsViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new NewCoinDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * The static newInstance lets a caller that already holds a repository skip the provider.
   */
  public static NewCoinDetailsViewModel newInstance(CoinDetailsRepository repository) {
    return new NewCoinDetailsViewModel(repository);
  }
}
