/*
 * Interface with one method that takes a SearchNewsFragmentKt instance for injection.
 */
package com.welvonex.search.ui;

public interface SearchNewsFragmentKt_GeneratedInjector {
  void injectSearchNewsFragmentKt(SearchNewsFragmentKt searchNewsFragmentKt);
}
