/*
 * Registers SearchViewModel in a ViewModel map under its fully qualified class name, and adds the
 * same name to a string set through KeyModule.
 */
package com.welvonex.search.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The key text matches the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvonex.search.model.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.search.model.SearchViewModel";
    }
  }
}
