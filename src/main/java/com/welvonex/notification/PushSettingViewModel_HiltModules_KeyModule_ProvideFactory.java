/*
 * Dagger factory for the PushSettingViewModel key string. create() hands back one shared instance
 * held by a nested holder class, which the JVM initialises on first use.
 */
package com.welvonex.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushSettingViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PushSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PushSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
