/*
 * Declares the one method that injects dependencies into a given FutureHoldFragment.
 */
package com.welvonex.Futures.ui;

public interface FutureHoldFragment_GeneratedInjector {
  void injectFutureHoldFragment(FutureHoldFragment futureHoldFragment);
}
