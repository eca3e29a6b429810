/*
 * Creates SearchWalletViewModel instances by taking a SearchRepository from the held provider and
 * passing it to the constructor through newInstance.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchWalletViewModel_Factory implements Factory<SearchWalletViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchWalletViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchWalletViewModel get() {
    // Calls the provider on every get, so repository sharing follows that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SearchWalletViewModel_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new SearchWalletViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a repository the caller supplies.
  public static SearchWalletViewModel newInstance(SearchRepository repository) {
    return new SearchWalletViewModel(repository);
  }
}
