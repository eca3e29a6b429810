/*
 * Declares one injection method that takes a FutureBlowFragment, for an implementing component to
 * fill.
 */
package com.welvonex.Futures.ui;

public interface FutureBlowFragment_GeneratedInjector {
  void injectFutureBlowFragment(FutureBlowFragment futureBlowFragment);
}
