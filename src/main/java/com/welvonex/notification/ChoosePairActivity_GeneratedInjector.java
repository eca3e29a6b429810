/*
 * Declares the hook that injects dependencies into a ChoosePairActivity instance.
 */
package com.welvonex.notification;

public interface ChoosePairActivity_GeneratedInjector {
  void injectChoosePairActivity(ChoosePairActivity choosePairActivity);
}
