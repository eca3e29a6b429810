/*
 * Dagger factory for the String from NewCoinViewModel_HiltModules.KeyModule.provide; create hands
 * out one shared instance, and get calls the static provide on each use.
 */
package com.welvonex.market.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCoinViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewCoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NewCoinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create call.
     */
    private static final NewCoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCoinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
