/*
 * Creates FaqViewModel for Dagger. The factory keeps a CoinDetailsRepository provider; get
 * resolves a repository and builds a new view model each time, create wraps a provider, and
 * newInstance builds directly from a given repository.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  public FaqViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FaqViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new FaqViewModel_Factory(repositoryProvider);
  }

  public static FaqViewModel newInstance(CoinDetailsRepository repository) {
    return new FaqViewModel(repository);
  }
}
