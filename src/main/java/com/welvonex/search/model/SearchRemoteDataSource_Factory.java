/*
 * Creates SearchRemoteDataSource instances by taking a SearchService from the held provider and
 * passing it to the constructor.
 */
package com.welvonex.search.model;

import com.welvonex.search.model.api.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRemoteDataSource_Factory implements Factory<SearchRemoteDataSource> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchRemoteDataSource_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    // Fetches the service from the provider on each get, so whether data sources share a service
    // depends on the provider's scope.
    return newInstance(searchServiceProvider.get());
  }

  public static SearchRemoteDataSource_Factory create(
      Provider<SearchService> searchServiceProvider) {
    return new SearchRemoteDataSource_Factory(searchServiceProvider);
  }

  // Builds a data source from a service the caller already has, with no provider lookup.
  public static SearchRemoteDataSource newInstance(SearchService searchService) {
    return new SearchRemoteDataSource(searchService);
  }
}
