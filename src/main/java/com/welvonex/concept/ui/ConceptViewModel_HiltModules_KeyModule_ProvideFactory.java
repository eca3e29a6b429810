/*
 * Factory for KeyModule's class-name string: create returns one shared instance, held in a nested
 * holder class and created on first use. get and provide both return KeyModule.provide() after a
 * null check.
 */
package com.welvonex.concept.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConceptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConceptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConceptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConceptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConceptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
