/*
 * Dagger members injector for RelateCoinFragment: it stores a Provider of CoinDetailsRepository,
 * and injectMembers pulls one instance per call and sets it on the fragment. The static
 * injectCoinDetailsRepository does the actual field write and can be called with any repository
 * instance.
 */
package com.welvonex.coindetail.ui.fragment.relevant;

import com.welvonex.coindetail.model.CoinDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelateCoinFragment_MembersInjector implements MembersInjector<RelateCoinFragment> {
  private final Provider<CoinDetailsRepository> coinDetailsRepositoryProvider;

  public RelateCoinFragment_MembersInjector(
      Provider<CoinDetailsRepository> coinDetailsRepositoryProvider) {
    this.coinDetailsRepositoryProvider = coinDetailsRepositoryProvider;
  }

  public static MembersInjector<RelateCoinFragment> create(
      Provider<CoinDetailsRepository> coinDetailsRepositoryProvider) {
    return new RelateCoinFragment_MembersInjector(coinDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(RelateCoinFragment instance) {
    // Each injection triggers a fresh get() on the provider; scoping of the result comes from the
    // binding.
    injectCoinDetailsRepository(instance, coinDetailsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while RelateCoinFragment keeps
   * coinDetailsRepository non-private in this package.
   */
  public static void injectCoinDetailsRepository(RelateCoinFragment instance,
      CoinDetailsRepository coinDetailsRepository) {
    instance.coinDetailsRepository = coinDetailsRepository;
  }
}
