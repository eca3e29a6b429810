/*
 * Declares the hook that injects dependencies into a CoinIndexDetailsActivity instance.
 */
package com.welvonex.discover.ui;

public interface CoinIndexDetailsActivity_GeneratedInjector {
  void injectCoinIndexDetailsActivity(CoinIndexDetailsActivity coinIndexDetailsActivity);
}
