/*
 * Declares the one method that injects dependencies into a given FutureFundsFragment.
 */
package com.welvonex.Futures.ui;

public interface FutureFundsFragment_GeneratedInjector {
  void injectFutureFundsFragment(FutureFundsFragment futureFundsFragment);
}
