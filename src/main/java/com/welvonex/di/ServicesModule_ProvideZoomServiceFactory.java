/*
 * Supplies a ZoomService: get() pulls a Retrofit from the stored provider and hands it to
 * ServicesModule.INSTANCE.provideZoomService, rejecting a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.welvonex.di;

import com.welvonex.zoom.model.ZoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideZoomServiceFactory implements Factory<ZoomService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideZoomServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZoomService get() {
    return provideZoomService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideZoomServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideZoomServiceFactory(retrofitProvider);
  }

  /**
   * Builds the service from a Retrofit the caller already holds, without a provider. The null
   * check applies here as well as through get().
   */
  public static ZoomService provideZoomService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideZoomService(retrofit));
  }
}
