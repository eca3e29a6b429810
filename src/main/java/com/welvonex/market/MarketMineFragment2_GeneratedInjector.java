/*
 * Declares one entry point that performs member injection on a MarketMineFragment2.
 */
package com.welvonex.market;

public interface MarketMineFragment2_GeneratedInjector {
 void injectMarketMineFragment2(MarketMineFragment2 marketMineFragment2);
}
