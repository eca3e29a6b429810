/*
 * Interface with one method that takes a SearchResultExchangeFragment instance for injection.
 */
package com.welvonex.search.ui;

public interface SearchResultExchangeFragment_GeneratedInjector {
  void injectSearchResultExchangeFragment(SearchResultExchangeFragment searchResultExchangeFragment);
}
