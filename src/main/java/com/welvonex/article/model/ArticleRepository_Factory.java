/*
 * Supplies ArticleRepository instances to the dependency graph. The factory holds only a provider
 * of ArticleService, and get builds a new repository around the service that provider returns.
 * create wraps a provider in a factory, while newInstance builds a repository directly from a
 * given service.
 */
package com.welvonex.article.model;

import com.welvonex.article.model.api.ArticleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<ArticleService> articleServiceProvider;

  public ArticleRepository_Factory(Provider<ArticleService> articleServiceProvider) {
    this.articleServiceProvider = articleServiceProvider;
  }

  @Override
  public ArticleRepository get() {
    // The provider is resolved here rather than in the constructor, so the service is looked up
    // only when a repository is requested.
    return newInstance(articleServiceProvider.get());
  }

  public static ArticleRepository_Factory create(
      Provider<ArticleService> articleServiceProvider) {
    return new ArticleRepository_Factory(articleServiceProvider);
  }

  public static ArticleRepository newInstance(ArticleService articleService) {
    return new ArticleRepository(articleService);
  }
}
