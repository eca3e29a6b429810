/*
 * Registers ZoomViewModel with Dagger: KeyModule adds its class name to a set of strings, and
 * BindsModule puts the instance into a ViewModel map under that same name.
 */
package com.welvonex.zoom.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZoomViewModel_HiltModules {
  private ZoomViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, or the name in the set matches no entry
      // in the map.
      return "com.welvonex.zoom.model.ZoomViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.zoom.model.ZoomViewModel")
    public abstract ViewModel binds(ZoomViewModel vm);
  }
}
