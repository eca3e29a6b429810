/*
 * Dagger factory that builds a ProjectTrendsViewModel around a CoinDetailsRepository; get pulls a
 * repository from the stored provider and passes it to newInstance.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectTrendsViewModel_Factory implements Factory<ProjectTrendsViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  public ProjectTrendsViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProjectTrendsViewModel get() {
    // The provider is consulted on every get, so one repository is reused only if its binding is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ProjectTrendsViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new ProjectTrendsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository and do not need a provider.
   */
  public static ProjectTrendsViewModel newInstance(CoinDetailsRepository repository) {
    return new ProjectTrendsViewModel(repository);
  }
}
