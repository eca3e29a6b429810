/*
 * Declares one method that injects dependencies into a given MarketFuturesFragment.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface MarketFuturesFragment_GeneratedInjector {
  void injectMarketFuturesFragment(MarketFuturesFragment marketFuturesFragment);
}
