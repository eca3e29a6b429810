/*
 * Declares the hook through which a RelateCoinFragment gets its dependencies injected.
 */
package com.welvonex.coindetail.ui.fragment.relevant;

public interface RelateCoinFragment_GeneratedInjector {
  void injectRelateCoinFragment(RelateCoinFragment relateCoinFragment);
}
