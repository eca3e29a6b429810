/*
 * Declares the one method that injects dependencies into a given OptionSummaryDealFragment.
 */
package com.welvonex.Futures.ui;

public interface OptionSummaryDealFragment_GeneratedInjector {
  void injectOptionSummaryDealFragment(OptionSummaryDealFragment optionSummaryDealFragment);
}
