/*
 * Dagger MembersInjector for AppealActivity. It holds a Provider of MineService, and on each
 * injectMembers call it asks the provider for an instance and writes it into the activity's
 * mineService field. create builds the injector, and the static injectMineService sets the field
 * directly for callers that already have a service.
 */
package com.welvonex.mine.ui;

import com.welvonex.mine.model.api.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<MineService> mineServiceProvider;

  public AppealActivity_MembersInjector(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  public static MembersInjector<AppealActivity> create(
      Provider<MineService> mineServiceProvider) {
    return new AppealActivity_MembersInjector(mineServiceProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    // Calls get() once per injection; whether it returns a shared instance depends on how the
    // provider is bound.
    injectMineService(instance, mineServiceProvider.get());
  }

  public static void injectMineService(AppealActivity instance, MineService mineService) {
    instance.mineService = mineService;
  }
}
