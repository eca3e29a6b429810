/*
 * Dagger factory that builds an AddNotificationViewModel from a NotificationRepository provider.
 * Each get() call asks the provider for a repository and constructs a new view model around it.
 */
package com.welvonex.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNotificationViewModel_Factory implements Factory<AddNotificationViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  public AddNotificationViewModel_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddNotificationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddNotificationViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new AddNotificationViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a Provider.
   */
  public static AddNotificationViewModel newInstance(NotificationRepository repository) {
    return new AddNotificationViewModel(repository);
  }
}
