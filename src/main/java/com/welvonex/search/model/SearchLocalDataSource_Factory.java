/*
 * Creates SearchLocalDataSource instances with no arguments. The factory itself is one lazily
 * built instance returned by create.
 */
package com.welvonex.search.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocalDataSource_Factory implements Factory<SearchLocalDataSource> {
  @Override
  public SearchLocalDataSource get() {
    // Builds a new data source on every get, with no caching.
    return newInstance();
  }

  public static SearchLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchLocalDataSource newInstance() {
    return new SearchLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final SearchLocalDataSource_Factory INSTANCE = new SearchLocalDataSource_Factory();
  }
}
