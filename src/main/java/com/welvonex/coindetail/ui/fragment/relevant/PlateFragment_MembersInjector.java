/*
 * Dagger members injector for PlateFragment: it keeps a Provider of CoinDetailsRepository and,
 * each time injectMembers runs, fetches an instance from it and assigns it to the fragment's
 * field. The static helper allows that assignment with an instance supplied from elsewhere.
 */
package com.welvonex.coindetail.ui.fragment.relevant;

import com.welvonex.coindetail.model.CoinDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlateFragment_MembersInjector implements MembersInjector<PlateFragment> {
  private final Provider<CoinDetailsRepository> coinDetailsRepositoryProvider;

  public PlateFragment_MembersInjector(
      Provider<CoinDetailsRepository> coinDetailsRepositoryProvider) {
    this.coinDetailsRepositoryProvider = coinDetailsRepositoryProvider;
  }

  public static MembersInjector<PlateFragment> create(
      Provider<CoinDetailsRepository> coinDetailsRepositoryProvider) {
    return new PlateFragment_MembersInjector(coinDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(PlateFragment instance) {
    // The provider is asked again on every call, so the binding decides whether fragments share
    // one repository.
    injectCoinDetailsRepository(instance, coinDetailsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so PlateFragment must keep it non-private within this package.
   */
  public static void injectCoinDetailsRepository(PlateFragment instance,
      CoinDetailsRepository coinDetailsRepository) {
    instance.coinDetailsRepository = coinDetailsRepository;
  }
}
