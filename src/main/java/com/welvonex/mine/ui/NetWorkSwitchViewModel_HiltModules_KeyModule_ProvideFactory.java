/*
 * Exposes KeyModule's class-name string as a Dagger factory. It shares one lazily created instance
 * through a holder class and rejects a null result from the module method.
 */
package com.welvonex.mine.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkSwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetWorkSwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetWorkSwitchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final NetWorkSwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetWorkSwitchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
