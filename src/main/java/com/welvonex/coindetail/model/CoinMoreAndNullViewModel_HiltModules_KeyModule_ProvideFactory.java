/*
 * Makes CoinMoreAndNullViewModel's KeyModule string available as a Factory. create returns a
 * single shared instance that the nested holder class initializes lazily, and both get and provide
 * return the module's name after a null check.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinMoreAndNullViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoinMoreAndNullViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoinMoreAndNullViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoinMoreAndNullViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinMoreAndNullViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
