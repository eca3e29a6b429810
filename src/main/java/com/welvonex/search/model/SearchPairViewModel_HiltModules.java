/*
 * Binds SearchPairViewModel into a ViewModel map keyed by its class name, and adds the same name
 * to a string set through KeyModule.
 */
package com.welvonex.search.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchPairViewModel_HiltModules {
  private SearchPairViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The StringKey text equals the value KeyModule.provide returns, which keeps the two bindings
     * consistent.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvonex.search.model.SearchPairViewModel")
    public abstract ViewModel binds(SearchPairViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.search.model.SearchPairViewModel";
    }
  }
}
