/*
 * Declares a single method that injects a CoinsTotalFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface CoinsTotalFragment_GeneratedInjector {
  void injectCoinsTotalFragment(CoinsTotalFragment coinsTotalFragment);
}
