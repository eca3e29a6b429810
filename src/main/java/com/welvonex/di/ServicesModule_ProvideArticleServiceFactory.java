/*
 * Dagger factory that supplies ArticleService by taking a Retrofit instance from its provider and
 * passing it to ServicesModule.INSTANCE.provideArticleService.
 */
package com.welvonex.di;

import com.welvonex.article.model.api.ArticleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideArticleServiceFactory implements Factory<ArticleService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideArticleServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleService get() {
    // This factory keeps no instance of its own; every get() fetches Retrofit again and repeats
    // the module call.
    return provideArticleService(retrofitProvider.get());
  }

  public static ServicesModule_ProvideArticleServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideArticleServiceFactory(retrofitProvider);
  }

  public static ArticleService provideArticleService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideArticleService(retrofit));
  }
}
