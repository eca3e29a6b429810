/*
 * Dagger factory that builds a MineRepository from a MineService and a MarketService. Each get()
 * call pulls a value from both providers and constructs a new repository, so the factory itself
 * caches nothing.
 */
package com.welvonex.mine.model;

import com.welvonex.market.model.api.MarketService;
import com.welvonex.mine.model.api.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineRepository_Factory implements Factory<MineRepository> {
  private final Provider<MineService> mineServiceProvider;

  private final Provider<MarketService> marketServiceProvider;

  public MineRepository_Factory(Provider<MineService> mineServiceProvider,
      Provider<MarketService> marketServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
    this.marketServiceProvider = marketServiceProvider;
  }

  @Override
  public MineRepository get() {
    return newInstance(mineServiceProvider.get(), marketServiceProvider.get());
  }

  public static MineRepository_Factory create(Provider<MineService> mineServiceProvider,
      Provider<MarketService> marketServiceProvider) {
    return new MineRepository_Factory(mineServiceProvider, marketServiceProvider);
  }

  // Constructs the repository directly from services that are already resolved, without going
  // through any provider.
  public static MineRepository newInstance(MineService mineService,
      MarketService marketService) {
    return new MineRepository(mineService, marketService);
  }
}
