/*
 * Declares the hook through which a PlateFragment gets its dependencies injected.
 */
package com.welvonex.coindetail.ui.fragment.relevant;

public interface PlateFragment_GeneratedInjector {
  void injectPlateFragment(PlateFragment plateFragment);
}
