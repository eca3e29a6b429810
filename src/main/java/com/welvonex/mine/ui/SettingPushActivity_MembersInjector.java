/*
 * Hands a SettingPushActivity its NotificationRepository. The injector is built around a provider,
 * and injectMembers asks that provider for a repository on each call. It passes the repository to
 * the static injectNotifyRepository, which writes it straight into the activity's notifyRepository
 * field, so that field has to stay reachable from this package.
 */
package com.welvonex.mine.ui;

import com.welvonex.notification.NotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPushActivity_MembersInjector implements MembersInjector<SettingPushActivity> {
  private final Provider<NotificationRepository> notifyRepositoryProvider;

  public SettingPushActivity_MembersInjector(
      Provider<NotificationRepository> notifyRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
  }

  public static MembersInjector<SettingPushActivity> create(
      Provider<NotificationRepository> notifyRepositoryProvider) {
    return new SettingPushActivity_MembersInjector(notifyRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingPushActivity instance) {
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
  }

  public static void injectNotifyRepository(SettingPushActivity instance,
      NotificationRepository notifyRepository) {
    instance.notifyRepository = notifyRepository;
  }
}
