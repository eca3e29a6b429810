/*
 * Supplies DiscoverRepository instances to Dagger. get() asks the DiscoverService provider for a
 * service and wraps it in a new repository, create wraps a provider in this factory, and
 * newInstance builds a repository from a service directly. Nothing is cached here, so each get()
 * call returns a new repository.
 */
package com.welvonex.discover.model;

import com.welvonex.discover.model.api.DiscoverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<DiscoverService> discoverServiceProvider;

  public DiscoverRepository_Factory(Provider<DiscoverService> discoverServiceProvider) {
    this.discoverServiceProvider = discoverServiceProvider;
  }

  @Override
  public DiscoverRepository get() {
    return newInstance(discoverServiceProvider.get());
  }

  public static DiscoverRepository_Factory create(Provider<DiscoverService> discoverServiceProvider) {
    return new DiscoverRepository_Factory(discoverServiceProvider);
  }

  public static DiscoverRepository newInstance(DiscoverService discoverService) {
    return new DiscoverRepository(discoverService);
  }
}
