/*
 * Interface with one method that takes a SearchResultCoinFragmentKt instance for injection.
 */
package com.welvonex.search.ui;

public interface SearchResultCoinFragmentKt_GeneratedInjector {
  void injectSearchResultCoinFragmentKt(SearchResultCoinFragmentKt searchResultCoinFragmentKt);
}
