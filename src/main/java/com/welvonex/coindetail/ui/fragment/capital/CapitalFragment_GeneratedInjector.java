/*
 * Declares the hook through which a CapitalFragment gets its dependencies injected.
 */
package com.welvonex.coindetail.ui.fragment.capital;

public interface CapitalFragment_GeneratedInjector {
  void injectCapitalFragment(CapitalFragment capitalFragment);
}
