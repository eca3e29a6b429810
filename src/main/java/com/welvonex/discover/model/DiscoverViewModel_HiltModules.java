/*
 * Registers DiscoverViewModel for Hilt's ViewModel lookup. KeyModule adds the class's qualified
 * name to a string set, and BindsModule puts the injected DiscoverViewModel into a ViewModel map
 * under the same string key. The two strings must match each other and the class's qualified name.
 */
package com.welvonex.discover.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.discover.model.DiscoverViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.discover.model.DiscoverViewModel")
    public abstract ViewModel binds(DiscoverViewModel vm);
  }
}
