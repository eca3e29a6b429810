/*
 * Creates SearchTotalViewModel instances by pulling a SearchRepository from the held provider and
 * passing it to the constructor through newInstance.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTotalViewModel_Factory implements Factory<SearchTotalViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchTotalViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchTotalViewModel get() {
    // Queries the provider once for each view model created.
    return newInstance(repositoryProvider.get());
  }

  public static SearchTotalViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new SearchTotalViewModel_Factory(repositoryProvider);
  }

  public static SearchTotalViewModel newInstance(SearchRepository repository) {
    return new SearchTotalViewModel(repository);
  }
}
