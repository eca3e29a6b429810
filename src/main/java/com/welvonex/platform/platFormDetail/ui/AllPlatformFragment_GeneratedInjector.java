/*
 * Declares a single method that injects an AllPlatformFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface AllPlatformFragment_GeneratedInjector {
  void injectAllPlatformFragment(AllPlatformFragment allPlatformFragment);
}
