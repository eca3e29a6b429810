/*
 * Interface with one method that takes a SearchActivity instance for injection.
 */
package com.welvonex.search.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
