/*
 * Supplies ArticleViewModel instances to the dependency graph. get takes an ArticleRepository from
 * the held provider and wraps it in a new view model. create builds a factory around a provider,
 * and newInstance builds a view model directly.
 */
package com.welvonex.article.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Resolving the provider per call means each get can receive whatever repository the graph
    // currently supplies.
    return newInstance(articleRepositoryProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleViewModel_Factory(articleRepositoryProvider);
  }

  public static ArticleViewModel newInstance(ArticleRepository articleRepository) {
    return new ArticleViewModel(articleRepository);
  }
}
