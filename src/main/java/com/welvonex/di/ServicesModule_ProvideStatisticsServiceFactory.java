/*
 * Supplies a StatisticsService: each get() takes a Retrofit from its provider and passes it to
 * ServicesModule.INSTANCE.provideStatisticsService, and Preconditions.checkNotNullFromProvides
 * turns a null result into a NullPointerException.
 */
package com.welvonex.di;

import com.welvonex.statistics.api.StatisticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideStatisticsServiceFactory implements Factory<StatisticsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideStatisticsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticsService get() {
    return provideStatisticsService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideStatisticsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideStatisticsServiceFactory(retrofitProvider);
  }

  /**
   * Builds the service for a caller that already holds a Retrofit. get() goes through this method,
   * so both paths share the null check.
   */
  public static StatisticsService provideStatisticsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideStatisticsService(retrofit));
  }
}
