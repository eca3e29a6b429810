/*
 * Supplies FutureDataSource instances through Dagger's Factory interface. get takes a
 * FutureService from the provider and builds a new data source with it on every call. The static
 * create and newInstance build the factory or a single instance directly.
 */
package com.welvonex.Futures.model;

import com.welvonex.Futures.model.api.FutureService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FutureDataSource_Factory implements Factory<FutureDataSource> {
  private final Provider<FutureService> futureServiceProvider;

  public FutureDataSource_Factory(Provider<FutureService> futureServiceProvider) {
    this.futureServiceProvider = futureServiceProvider;
  }

  @Override
  public FutureDataSource get() {
    // The service is resolved at call time, so each new data source gets whatever the provider
    // returns at that moment.
    return newInstance(futureServiceProvider.get());
  }

  public static FutureDataSource_Factory create(Provider<FutureService> futureServiceProvider) {
    return new FutureDataSource_Factory(futureServiceProvider);
  }

  public static FutureDataSource newInstance(FutureService futureService) {
    return new FutureDataSource(futureService);
  }
}
