/*
 * Dagger factory that supplies RankService by getting Retrofit from its provider and passing it to
 * ServicesModule.INSTANCE.provideRankService.
 */
package com.welvonex.di;

import com.welvonex.rank.model.api.RankService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideRankServiceFactory implements Factory<RankService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideRankServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RankService get() {
    // Nothing is stored between calls; every get() pulls Retrofit and invokes the module again.
    return provideRankService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideRankServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideRankServiceFactory(retrofitProvider);
  }

  public static RankService provideRankService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null for this
    // binding.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideRankService(retrofit));
  }
}
