/*
 * Declares the method that injects dependencies into ArticleDetailsActivity.
 */
package com.welvonex.article.ui;

public interface ArticleDetailsActivity_GeneratedInjector {
  void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity);
}
