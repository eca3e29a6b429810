/*
 * Declares one method that takes a DexSummaryFragment to inject into.
 */
package com.welvonex.dex.ui;

public interface DexSummaryFragment_GeneratedInjector {
  void injectDexSummaryFragment(DexSummaryFragment dexSummaryFragment);
}
