/*
 * Declares one method that takes a DexStatisticsDetailsActivity to inject into.
 */
package com.welvonex.dex.ui;

public interface DexStatisticsDetailsActivity_GeneratedInjector {
  void injectDexStatisticsDetailsActivity(DexStatisticsDetailsActivity dexStatisticsDetailsActivity);
}
