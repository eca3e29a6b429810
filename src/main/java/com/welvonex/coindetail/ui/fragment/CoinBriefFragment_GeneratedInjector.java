/*
 * Declares one method that takes a CoinBriefFragment for injection.
 */
package com.welvonex.coindetail.ui.fragment;

public interface CoinBriefFragment_GeneratedInjector {
  void injectCoinBriefFragment(CoinBriefFragment coinBriefFragment);
}
