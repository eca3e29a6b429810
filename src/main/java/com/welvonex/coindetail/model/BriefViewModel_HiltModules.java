/*
 * Registers BriefViewModel with Hilt in two parts. KeyModule adds the class's fully qualified name
 * to a string set, and BindsModule puts the view model into a ViewModel map under the same name.
 * Both strings must match exactly.
 */
package com.welvonex.coindetail.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BriefViewModel_HiltModules {
  private BriefViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.coindetail.model.BriefViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.coindetail.model.BriefViewModel")
    public abstract ViewModel binds(BriefViewModel vm);
  }
}
