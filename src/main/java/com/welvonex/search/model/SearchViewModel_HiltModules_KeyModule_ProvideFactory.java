/*
 * Wraps SearchViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String: get and the
 * static provide both call it and fail on a null result.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory that create returns, built on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
