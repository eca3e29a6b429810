/*
 * Factory for the FuturesViewModel key string: create hands back one shared instance, and get and
 * provide return KeyModule's string after a non-null check on the provided value.
 */
package com.welvonex.market.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FuturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FuturesViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built through class initialization on the first create call, which needs no
  // locking.
  private static final class InstanceHolder {
    private static final FuturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
