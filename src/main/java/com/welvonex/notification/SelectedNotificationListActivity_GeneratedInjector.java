/*
 * Declares the hook that injects dependencies into a SelectedNotificationListActivity instance.
 */
package com.welvonex.notification;

public interface SelectedNotificationListActivity_GeneratedInjector {
  void injectSelectedNotificationListActivity(SelectedNotificationListActivity selectedNotificationListActivity);
}
