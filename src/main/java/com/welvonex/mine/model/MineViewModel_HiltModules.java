/*
 * Holds the two Hilt modules that register MineViewModel. One binds it into a map of ViewModels
 * keyed by its class name, and the other contributes that same name into a set of keys. Both use
 * the identical string, so the map key and the set entry must change together.
 */
package com.welvonex.mine.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.mine.model.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.mine.model.MineViewModel";
    }
  }
}
