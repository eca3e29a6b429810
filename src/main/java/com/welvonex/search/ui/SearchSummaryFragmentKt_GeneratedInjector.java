/*
 * Interface with one method that takes a SearchSummaryFragmentKt instance for injection.
 */
package com.welvonex.search.ui;

public interface SearchSummaryFragmentKt_GeneratedInjector {
  void injectSearchSummaryFragmentKt(SearchSummaryFragmentKt searchSummaryFragmentKt);
}
