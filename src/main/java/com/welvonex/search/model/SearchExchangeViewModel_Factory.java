/*
 * Builds SearchExchangeViewModel instances for injection by taking a SearchRepository from the
 * held provider and passing it to the constructor through newInstance.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchExchangeViewModel_Factory implements Factory<SearchExchangeViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchExchangeViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchExchangeViewModel get() {
    // Asks the provider on every call, so whether view models share a repository depends on how
    // that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static SearchExchangeViewModel_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new SearchExchangeViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a given repository, with no provider involved.
  public static SearchExchangeViewModel newInstance(SearchRepository repository) {
    return new SearchExchangeViewModel(repository);
  }
}
