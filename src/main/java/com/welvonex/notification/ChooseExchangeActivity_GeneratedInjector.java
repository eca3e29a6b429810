/*
 * Declares the hook that injects dependencies into a ChooseExchangeActivity instance.
 */
package com.welvonex.notification;

public interface ChooseExchangeActivity_GeneratedInjector {
  void injectChooseExchangeActivity(ChooseExchangeActivity chooseExchangeActivity);
}
