/*
 * Declares the hook that injects dependencies into a NotificationListActivity instance.
 */
package com.welvonex.notification;

public interface NotificationListActivity_GeneratedInjector {
  void injectNotificationListActivity(NotificationListActivity notificationListActivity);
}
