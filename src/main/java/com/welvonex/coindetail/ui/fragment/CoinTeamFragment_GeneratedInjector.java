package com.welvonex.coindetail.ui.fragment;

/**
 * Declares one method that takes a CoinTeamFragment for injection.
 */
public interface CoinTeamFragment_GeneratedInjector {
  void injectCoinTeamFragment(CoinTeamFragment coinTeamFragment);
}
