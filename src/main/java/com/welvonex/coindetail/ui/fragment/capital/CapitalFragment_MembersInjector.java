/*
 * Dagger members injector for CapitalFragment: it holds a Provider of CoinDetailsRepository and,
 * on each injectMembers call, asks that provider for an instance and writes it straight into the
 * fragment's field. Whether the instance is shared or new depends on the provider's binding, not
 * on this class.
 */
package com.welvonex.coindetail.ui.fragment.capital;

import com.welvonex.coindetail.model.CoinDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalFragment_MembersInjector implements MembersInjector<CapitalFragment> {
  private final Provider<CoinDetailsRepository> coinDetailsRepositoryProvider;

  public CapitalFragment_MembersInjector(
      Provider<CoinDetailsRepository> coinDetailsRepositoryProvider) {
    this.coinDetailsRepositoryProvider = coinDetailsRepositoryProvider;
  }

  public static MembersInjector<CapitalFragment> create(
      Provider<CoinDetailsRepository> coinDetailsRepositoryProvider) {
    return new CapitalFragment_MembersInjector(coinDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(CapitalFragment instance) {
    // The provider is queried on every injection, not once at construction.
    injectCoinDetailsRepository(instance, coinDetailsRepositoryProvider.get());
  }

  /**
   * The direct field write requires coinDetailsRepository on CapitalFragment to be non-private,
   * since this class only shares its package.
   */
  public static void injectCoinDetailsRepository(CapitalFragment instance,
      CoinDetailsRepository coinDetailsRepository) {
    instance.coinDetailsRepository = coinDetailsRepository;
  }
}
