/*
 * Registers ArticleViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of known
 * keys.
 */
package com.welvonex.article.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleViewModel_HiltModules {
  private ArticleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.article.model.ArticleViewModel")
    public abstract ViewModel binds(ArticleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds so that the set entry and the map entry
      // refer to the same view model.
      return "com.welvonex.article.model.ArticleViewModel";
    }
  }
}
