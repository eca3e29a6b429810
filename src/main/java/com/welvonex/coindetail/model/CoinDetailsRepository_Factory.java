/*
 * Supplies CoinDetailsRepository to Dagger by taking a CoinDetailService from its provider and
 * passing it to the repository constructor. create only stores the provider, so nothing is built
 * until get is called. Each get call constructs a new repository.
 */
package com.welvonex.coindetail.model;

import com.welvonex.coindetail.model.api.CoinDetailService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinDetailsRepository_Factory implements Factory<CoinDetailsRepository> {
  private final Provider<CoinDetailService> coinDetailServiceProvider;

  public CoinDetailsRepository_Factory(Provider<CoinDetailService> coinDetailServiceProvider) {
    this.coinDetailServiceProvider = coinDetailServiceProvider;
  }

  @Override
  public CoinDetailsRepository get() {
    // The service is taken from the provider at this point, so it is resolved lazily.
    return newInstance(coinDetailServiceProvider.get());
  }

  public static CoinDetailsRepository_Factory create(
      Provider<CoinDetailService> coinDetailServiceProvider) {
    return new CoinDetailsRepository_Factory(coinDetailServiceProvider);
  }

  public static CoinDetailsRepository newInstance(CoinDetailService coinDetailService) {
    return new CoinDetailsRepository(coinDetailService);
  }
}
