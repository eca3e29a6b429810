/*
 * Two modules register ConceptViewModel by its fully qualified class name: BindsModule puts it
 * into a string-keyed map of ViewModel, and KeyModule adds the same name to a string set.
 */
package com.welvonex.concept.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConceptViewModel_HiltModules {
  private ConceptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvonex.concept.ui.ConceptViewModel")
    public abstract ViewModel binds(ConceptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey above and the class's qualified name.
      return "com.welvonex.concept.ui.ConceptViewModel";
    }
  }
}
