/*
 * Exposes the SearchPairViewModel key string as a Factory, null-checking what KeyModule.provide
 * returns. The single factory instance is created lazily and returned by create.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPairViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchPairViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the delegate yields null, although the delegate returns a fixed string.
    return Preconditions.checkNotNullFromProvides(SearchPairViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchPairViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPairViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
