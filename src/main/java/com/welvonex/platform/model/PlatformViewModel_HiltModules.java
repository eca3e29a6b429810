/*
 * Makes PlatformViewModel known to Hilt: KeyModule adds its class name to a set of keys, and
 * BindsModule maps that same name to the instance, so the two strings must stay identical.
 */
package com.welvonex.platform.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlatformViewModel_HiltModules {
  /**
   * Only a holder for the two modules.
   */
  private PlatformViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.platform.model.PlatformViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.platform.model.PlatformViewModel")
    public abstract ViewModel binds(PlatformViewModel vm);
  }
}
