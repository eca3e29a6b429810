/*
 * Declares the one method that injects dependencies into a given LongShortFragment.
 */
package com.welvonex.Futures.ui;

public interface LongShortFragment_GeneratedInjector {
  void injectLongShortFragment(LongShortFragment longShortFragment);
}
