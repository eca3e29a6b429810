/*
 * Dagger factory that builds a NotificationRepository from a NotificationDataSource provider. The
 * view model factories in this package each take a provider of this repository type.
 */
package com.welvonex.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationDataSource> remoteDataSourceProvider;

  public NotificationRepository_Factory(
      Provider<NotificationDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NotificationRepository get() {
    // Each call constructs a new repository around whatever data source the provider returns.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationDataSource> remoteDataSourceProvider) {
    return new NotificationRepository_Factory(remoteDataSourceProvider);
  }

  public static NotificationRepository newInstance(NotificationDataSource remoteDataSource) {
    return new NotificationRepository(remoteDataSource);
  }
}
