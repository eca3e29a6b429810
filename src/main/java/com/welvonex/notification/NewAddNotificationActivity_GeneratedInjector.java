/*
 * Declares the hook that injects dependencies into a NewAddNotificationActivity instance.
 */
package com.welvonex.notification;

public interface NewAddNotificationActivity_GeneratedInjector {
  void injectNewAddNotificationActivity(NewAddNotificationActivity newAddNotificationActivity);
}
