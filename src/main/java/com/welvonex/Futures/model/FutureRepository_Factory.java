/*
 * Supplies FutureRepository instances through Dagger's Factory interface. Each get builds a new
 * repository from the FutureDataSource the provider returns at that moment. The static create and
 * newInstance build the factory or a repository directly.
 */
package com.welvonex.Futures.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FutureRepository_Factory implements Factory<FutureRepository> {
  private final Provider<FutureDataSource> remoteDataSourceProvider;

  public FutureRepository_Factory(Provider<FutureDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FutureRepository get() {
    // Constructs a new repository on every call.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FutureRepository_Factory create(
      Provider<FutureDataSource> remoteDataSourceProvider) {
    return new FutureRepository_Factory(remoteDataSourceProvider);
  }

  public static FutureRepository newInstance(FutureDataSource remoteDataSource) {
    return new FutureRepository(remoteDataSource);
  }
}
