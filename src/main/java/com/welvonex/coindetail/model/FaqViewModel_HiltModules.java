/*
 * Registers FaqViewModel with Hilt. KeyModule contributes its fully qualified name to a string
 * set, and BindsModule binds the view model into the ViewModel map under that same name, so both
 * strings must match.
 */
package com.welvonex.coindetail.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.coindetail.model.FaqViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.coindetail.model.FaqViewModel")
    public abstract ViewModel binds(FaqViewModel vm);
  }
}
