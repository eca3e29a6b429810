/*
 * Declares the method that injects dependencies into an OptionHorizontalActivity.
 */
package com.welvonex.market.ui;

public interface OptionHorizontalActivity_GeneratedInjector {
  void injectOptionHorizontalActivity(OptionHorizontalActivity optionHorizontalActivity);
}
