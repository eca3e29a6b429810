/*
 * Dagger factory that builds MessageService by passing the Retrofit from its provider to
 * ServicesModule.INSTANCE.
 */
package com.welvonex.di;

import com.welvonex.message.model.api.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for MessageService. It holds no instance, so every get() fetches Retrofit and calls the
 * module again.
 */
public final class ServicesModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  /**
   * A provider rather than a Retrofit, so Retrofit is looked up only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideMessageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageService get() {
    return provideMessageService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideMessageServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only stores the provider; nothing is built until get().
    return new ServicesModule_ProvideMessageServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit already in hand; throws if the module returns null.
   */
  public static MessageService provideMessageService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideMessageService(retrofit));
  }
}
