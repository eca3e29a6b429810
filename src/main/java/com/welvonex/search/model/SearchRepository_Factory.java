/*
 * Assembles SearchRepository from a remote and a local data source, each taken from its own
 * provider. get pulls both and hands them to newInstance, which passes them to the constructor in
 * remote-then-local order.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  // Supplies the remote data source, which is passed first to the repository constructor.
  private final Provider<SearchRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SearchLocalDataSource> searchLocalDataSourceProvider;

  public SearchRepository_Factory(Provider<SearchRemoteDataSource> remoteDataSourceProvider,
      Provider<SearchLocalDataSource> searchLocalDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.searchLocalDataSourceProvider = searchLocalDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // Calls both providers on every get, so each repository gets whatever instances those
    // providers return at that moment.
    return newInstance(remoteDataSourceProvider.get(), searchLocalDataSourceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchRemoteDataSource> remoteDataSourceProvider,
      Provider<SearchLocalDataSource> searchLocalDataSourceProvider) {
    return new SearchRepository_Factory(remoteDataSourceProvider, searchLocalDataSourceProvider);
  }

  // The argument order, remote then local, must match the SearchRepository constructor.
  public static SearchRepository newInstance(SearchRemoteDataSource remoteDataSource,
      SearchLocalDataSource searchLocalDataSource) {
    return new SearchRepository(remoteDataSource, searchLocalDataSource);
  }
}
