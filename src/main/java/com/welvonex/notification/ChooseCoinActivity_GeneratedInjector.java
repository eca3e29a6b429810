/*
 * Declares the hook that injects dependencies into a ChooseCoinActivity instance.
 */
package com.welvonex.notification;

public interface ChooseCoinActivity_GeneratedInjector {
  void injectChooseCoinActivity(ChooseCoinActivity chooseCoinActivity);
}
