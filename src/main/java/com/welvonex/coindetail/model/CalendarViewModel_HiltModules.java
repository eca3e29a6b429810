/*
 * Registers CalendarViewModel with Hilt. KeyModule contributes its fully qualified name to a
 * string set, and BindsModule maps the view model into the ViewModel map under that identical key,
 * so the two strings must stay equal.
 */
package com.welvonex.coindetail.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welvonex.coindetail.model.CalendarViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.coindetail.model.CalendarViewModel")
    public abstract ViewModel binds(CalendarViewModel vm);
  }
}
