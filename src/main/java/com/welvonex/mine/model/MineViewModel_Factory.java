/*
 * Dagger factory for MineViewModel: get() asks the repository provider for a MineRepository and
 * passes it to a new view model, caching nothing between calls.
 */
package com.welvonex.mine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> repositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the provider in a new factory; no view model is created until get() is called.
  public static MineViewModel_Factory create(Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_Factory(repositoryProvider);
  }

  public static MineViewModel newInstance(MineRepository repository) {
    return new MineViewModel(repository);
  }
}
