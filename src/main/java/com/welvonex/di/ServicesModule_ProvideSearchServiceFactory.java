/*
 * Dagger factory that supplies SearchService by fetching Retrofit from its provider and handing it
 * to ServicesModule.INSTANCE.provideSearchService.
 */
package com.welvonex.di;

import com.welvonex.search.model.api.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // Because this class holds no result, each get() repeats the provider lookup and the module
    // call.
    return provideSearchService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideSearchServiceFactory(retrofitProvider);
  }

  public static SearchService provideSearchService(Retrofit retrofit) {
    // A null module result is rejected by checkNotNullFromProvides with a NullPointerException, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideSearchService(retrofit));
  }
}
