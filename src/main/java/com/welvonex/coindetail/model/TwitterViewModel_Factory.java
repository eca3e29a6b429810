/*
 * Dagger factory that builds a TwitterViewModel around a CoinDetailsRepository; get asks the
 * stored provider for a repository and passes it to newInstance.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterViewModel_Factory implements Factory<TwitterViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  public TwitterViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TwitterViewModel get() {
    // A repository is requested on each get; sharing depends on the scope of its binding.
    return newInstance(repositoryProvider.get());
  }

  public static TwitterViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new TwitterViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a given repository, bypassing the provider.
   */
  public static TwitterViewModel newInstance(CoinDetailsRepository repository) {
    return new TwitterViewModel(repository);
  }
}
