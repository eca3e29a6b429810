/*
 * Builds CoinMoreAndNullViewModel for Dagger from a CoinDetailsRepository provider. create stores
 * the provider, get asks it for a repository and constructs a fresh view model on every call, and
 * newInstance skips the provider for callers that already hold a repository.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinMoreAndNullViewModel_Factory implements Factory<CoinMoreAndNullViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  public CoinMoreAndNullViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoinMoreAndNullViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CoinMoreAndNullViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new CoinMoreAndNullViewModel_Factory(repositoryProvider);
  }

  public static CoinMoreAndNullViewModel newInstance(CoinDetailsRepository repository) {
    return new CoinMoreAndNullViewModel(repository);
  }
}
