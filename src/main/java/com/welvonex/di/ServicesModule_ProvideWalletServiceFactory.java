/*
 * Dagger factory that builds WalletService by passing the Retrofit from its provider to
 * ServicesModule.INSTANCE.
 */
package com.welvonex.di;

import com.welvonex.wallet.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for WalletService. It holds no instance, so every get() fetches Retrofit and calls the
 * module again.
 */
public final class ServicesModule_ProvideWalletServiceFactory implements Factory<WalletService> {
  /**
   * A provider rather than a Retrofit, so Retrofit is looked up only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideWalletServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideWalletServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only stores the provider; nothing is built until get().
    return new ServicesModule_ProvideWalletServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit already in hand; throws if the module returns null.
   */
  public static WalletService provideWalletService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideWalletService(retrofit));
  }
}
