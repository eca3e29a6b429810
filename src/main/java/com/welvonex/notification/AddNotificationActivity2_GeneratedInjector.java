/*
 * Declares the hook that injects dependencies into an AddNotificationActivity2 instance.
 */
package com.welvonex.notification;

public interface AddNotificationActivity2_GeneratedInjector {
  void injectAddNotificationActivity2(AddNotificationActivity2 addNotificationActivity2);
}
