/*
 * Supplies the SearchExchangeViewModel key string as a Factory. It delegates to KeyModule.provide
 * and checks the result for null, and create hands back a single shared instance.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchExchangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchExchangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, though provide here returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(SearchExchangeViewModel_HiltModules.KeyModule.provide());
  }

  // Relies on JVM class initialization, so the shared instance is built only when create is first
  // called.
  private static final class InstanceHolder {
    private static final SearchExchangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchExchangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
