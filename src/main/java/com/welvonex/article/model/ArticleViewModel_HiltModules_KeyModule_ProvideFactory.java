/*
 * Exposes KeyModule.provide as a Factory of String. A single stateless instance is created lazily
 * through a holder class and returned by every create call.
 */
package com.welvonex.article.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ArticleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
