/*
 * Declares the method that injects dependencies into a NewCoinPublishFragment.
 */
package com.welvonex.market.ui;

public interface NewCoinPublishFragment_GeneratedInjector {
  void injectNewCoinPublishFragment(NewCoinPublishFragment newCoinPublishFragment);
}
