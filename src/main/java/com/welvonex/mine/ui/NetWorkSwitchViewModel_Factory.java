/*
 * Builds NetWorkSwitchViewModel instances for Dagger. Each get call takes a fresh value from the
 * CommonRemoteDataSource provider, so every view model receives whatever that provider yields at
 * that moment.
 */
package com.welvonex.mine.ui;

import com.welvonex.common.api.CommonRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetWorkSwitchViewModel_Factory implements Factory<NetWorkSwitchViewModel> {
  private final Provider<CommonRemoteDataSource> commonRepositoryProvider;

  public NetWorkSwitchViewModel_Factory(
      Provider<CommonRemoteDataSource> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NetWorkSwitchViewModel get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static NetWorkSwitchViewModel_Factory create(
      Provider<CommonRemoteDataSource> commonRepositoryProvider) {
    return new NetWorkSwitchViewModel_Factory(commonRepositoryProvider);
  }

  /**
   * Lets callers pass the data source directly without a provider; get also builds through this
   * method.
   */
  public static NetWorkSwitchViewModel newInstance(CommonRemoteDataSource commonRepository) {
    return new NetWorkSwitchViewModel(commonRepository);
  }
}
