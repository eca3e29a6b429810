/*
 * Declares one entry point that performs member injection on an ExchangeNewMinerFragment.
 */
package com.welvonex.market;

public interface ExchangeNewMinerFragment_GeneratedInjector {
 void injectExchangeNewMinerFragment(ExchangeNewMinerFragment exchangeNewMinerFragment);
}
