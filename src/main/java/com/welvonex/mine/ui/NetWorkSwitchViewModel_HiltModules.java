/*
 * Registers NetWorkSwitchViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of keys.
 */
package com.welvonex.mine.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetWorkSwitchViewModel_HiltModules {
  private NetWorkSwitchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.mine.ui.NetWorkSwitchViewModel")
    public abstract ViewModel binds(NetWorkSwitchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.mine.ui.NetWorkSwitchViewModel";
    }
  }
}
