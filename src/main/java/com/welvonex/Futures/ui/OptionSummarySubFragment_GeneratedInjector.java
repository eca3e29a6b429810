/*
 * Declares the one method that injects dependencies into a given OptionSummarySubFragment.
 */
package com.welvonex.Futures.ui;

public interface OptionSummarySubFragment_GeneratedInjector {
  void injectOptionSummarySubFragment(OptionSummarySubFragment optionSummarySubFragment);
}
