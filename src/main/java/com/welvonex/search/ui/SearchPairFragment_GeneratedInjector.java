/*
 * Interface with one method that takes a SearchPairFragment instance for injection.
 */
package com.welvonex.search.ui;

public interface SearchPairFragment_GeneratedInjector {
  void injectSearchPairFragment(SearchPairFragment searchPairFragment);
}
