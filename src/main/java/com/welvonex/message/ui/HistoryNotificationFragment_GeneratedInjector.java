/*
 * Declares the single method that injects dependencies into a HistoryNotificationFragment.
 */
package com.welvonex.message.ui;

public interface HistoryNotificationFragment_GeneratedInjector {
  void injectHistoryNotificationFragment(HistoryNotificationFragment historyNotificationFragment);
}
