/*
 * Declares one method that takes a DexStatisticsDetailsFragment to inject into.
 */
package com.welvonex.dex.ui;

public interface DexStatisticsDetailsFragment_GeneratedInjector {
  void injectDexStatisticsDetailsFragment(DexStatisticsDetailsFragment dexStatisticsDetailsFragment);
}
