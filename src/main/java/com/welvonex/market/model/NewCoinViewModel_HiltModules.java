/*
 * Registers NewCoinViewModel with Hilt: BindsModule puts it into a ViewModel map under its
 * class-name key, and KeyModule adds the same string to a set of keys.
 */
package com.welvonex.market.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewCoinViewModel_HiltModules {
  private NewCoinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This map key matches the string KeyModule provides, tying both bindings to one name.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvonex.market.model.NewCoinViewModel")
    public abstract ViewModel binds(NewCoinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.market.model.NewCoinViewModel";
    }
  }
}
