/*
 * Dagger factory that builds a PushSettingViewModel from a NotificationRepository provider. Each
 * get() call asks the provider for a repository and constructs a new view model around it.
 */
package com.welvonex.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSettingViewModel_Factory implements Factory<PushSettingViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  public PushSettingViewModel_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushSettingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PushSettingViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new PushSettingViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when a repository is already in hand.
   */
  public static PushSettingViewModel newInstance(NotificationRepository repository) {
    return new PushSettingViewModel(repository);
  }
}
