/*
 * Dagger factory that supplies CommonService by fetching Retrofit from its provider and handing it
 * to ServicesModule.INSTANCE.provideCommonService.
 */
package com.welvonex.di;

import com.welvonex.common.api.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideCommonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // Each call to get() repeats the provider lookup and the module call, because this class
    // stores no result.
    return provideCommonService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideCommonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideCommonServiceFactory(retrofitProvider);
  }

  public static CommonService provideCommonService(Retrofit retrofit) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideCommonService(retrofit));
  }
}
