/*
 * Creates SearchPairViewModel instances by pulling a SearchRepository from the held provider and
 * passing it to the constructor through newInstance.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPairViewModel_Factory implements Factory<SearchPairViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchPairViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchPairViewModel get() {
    // Asks the provider again on each get, so sharing of the repository follows the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SearchPairViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new SearchPairViewModel_Factory(repositoryProvider);
  }

  public static SearchPairViewModel newInstance(SearchRepository repository) {
    return new SearchPairViewModel(repository);
  }
}
