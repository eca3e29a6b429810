/*
 * Dagger factory that builds a ChooseNotificationViewModel from a NotificationRepository provider.
 * Each get() call asks the provider for a repository and constructs a new view model around it.
 */
package com.welvonex.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseNotificationViewModel_Factory implements
    Factory<ChooseNotificationViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  public ChooseNotificationViewModel_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseNotificationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChooseNotificationViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new ChooseNotificationViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when a repository is already in hand, with no Provider needed.
   */
  public static ChooseNotificationViewModel newInstance(NotificationRepository repository) {
    return new ChooseNotificationViewModel(repository);
  }
}
