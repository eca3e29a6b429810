/*
 * Dagger factory that builds NotificationService by passing the Retrofit from its provider to
 * ServicesModule.INSTANCE.
 */
package com.welvonex.di;

import com.welvonex.notification.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for NotificationService. It holds no instance, so every get() fetches Retrofit and calls the
 * module again.
 */
public final class ServicesModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  /**
   * A provider rather than a Retrofit, so Retrofit is resolved only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideNotificationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideNotificationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only stores the provider; no Retrofit is fetched and no service is built here.
    return new ServicesModule_ProvideNotificationServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit already in hand; throws if the module returns null.
   */
  public static NotificationService provideNotificationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideNotificationService(retrofit));
  }
}
