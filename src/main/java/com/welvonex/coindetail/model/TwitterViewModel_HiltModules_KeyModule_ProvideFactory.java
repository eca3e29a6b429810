/*
 * Dagger factory for the class-name string from KeyModule; create returns one instance shared
 * through InstanceHolder, and get and provide both return KeyModule's value after checking it is
 * not null.
 */
package com.welvonex.coindetail.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwitterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwitterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null from the Provides method.
    return Preconditions.checkNotNullFromProvides(TwitterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on first use of create, when this holder class loads.
   */
  private static final class InstanceHolder {
    private static final TwitterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwitterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
