/*
 * Declares the hook that injects dependencies into a MyCoinNotificationsActivity instance.
 */
package com.welvonex.notification;

public interface MyCoinNotificationsActivity_GeneratedInjector {
  void injectMyCoinNotificationsActivity(MyCoinNotificationsActivity myCoinNotificationsActivity);
}
