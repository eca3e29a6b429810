/*
 * Dagger factory that builds a NotificationDataSource from two providers, one for
 * NotificationService and one for MineService. Each get() call asks both providers for a value and
 * passes them to newInstance, which calls the constructor.
 */
package com.welvonex.notification;

import com.welvonex.mine.model.api.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDataSource_Factory implements Factory<NotificationDataSource> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  public NotificationDataSource_Factory(Provider<NotificationService> notificationServiceProvider,
      Provider<MineService> mineServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public NotificationDataSource get() {
    // Argument order follows the constructor: the notification service first, then the mine
    // service.
    return newInstance(notificationServiceProvider.get(), mineServiceProvider.get());
  }

  public static NotificationDataSource_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MineService> mineServiceProvider) {
    return new NotificationDataSource_Factory(notificationServiceProvider, mineServiceProvider);
  }

  /**
   * Usable directly when both services are already in hand.
   */
  public static NotificationDataSource newInstance(NotificationService notificationService,
      MineService mineService) {
    return new NotificationDataSource(notificationService, mineService);
  }
}
