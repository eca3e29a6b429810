/*
 * Dagger factory that builds a NotificationListViewModel from a NotificationRepository provider.
 * Each get() call asks the provider for a repository and constructs a new view model around it.
 */
package com.welvonex.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModel_Factory implements
    Factory<NotificationListViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationListViewModel_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationListViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when a repository is already in hand, with no Provider needed.
   */
  public static NotificationListViewModel newInstance(NotificationRepository repository) {
    return new NotificationListViewModel(repository);
  }
}
