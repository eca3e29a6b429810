/*
 * Declares the single method that injects dependencies into a NewWalletRankFragment.
 */
package com.welvonex.rank.ui;

public interface NewWalletRankFragment_GeneratedInjector {
  void injectNewWalletRankFragment(NewWalletRankFragment fragment);
}
