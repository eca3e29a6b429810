/*
 * Declares one method that takes an UnUsualCoinActivity to inject.
 */
package com.welvonex.discover.ui;

public interface UnUsualCoinActivity_GeneratedInjector {
  void injectUnUsualCoinActivity(UnUsualCoinActivity unUsualCoinActivity);
}
