/*
 * Declares one method that takes a SearchTradeExchangesFragmentKt instance to inject into.
 */
package com.welvonex.coincompose.tradesum.ui;

public interface SearchTradeExchangesFragmentKt_GeneratedInjector {
  void injectSearchTradeExchangesFragmentKt(SearchTradeExchangesFragmentKt fragmentKt);
}
