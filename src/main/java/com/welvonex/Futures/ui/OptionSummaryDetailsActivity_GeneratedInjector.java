/*
 * Declares the one method that injects dependencies into a given OptionSummaryDetailsActivity.
 */
package com.welvonex.Futures.ui;

public interface OptionSummaryDetailsActivity_GeneratedInjector {
  void injectOptionSummaryDetailsActivity(OptionSummaryDetailsActivity optionSummaryDetailsActivity);
}
