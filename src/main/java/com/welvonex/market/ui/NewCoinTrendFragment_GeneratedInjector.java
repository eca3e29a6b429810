/*
 * Declares the method that injects dependencies into a NewCoinTrendFragment.
 */
package com.welvonex.market.ui;

public interface NewCoinTrendFragment_GeneratedInjector {
  void injectNewCoinTrendFragment(NewCoinTrendFragment newCoinTrendFragment);
}
