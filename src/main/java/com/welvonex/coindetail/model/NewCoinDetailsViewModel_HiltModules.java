/*
 * Hilt modules that register NewCoinDetailsViewModel: BindsModule puts it into a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.welvonex.coindetail.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewCoinDetailsViewModel_HiltModules {
  private NewCoinDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Binds adds no code of its own; the map entry reuses whatever binding builds
     * NewCoinDetailsViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvonex.coindetail.model.NewCoinDetailsViewModel")
    public abstract ViewModel binds(NewCoinDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above, so the set entry and the map key name the same
      // class.
      return "com.welvonex.coindetail.model.NewCoinDetailsViewModel";
    }
  }
}
