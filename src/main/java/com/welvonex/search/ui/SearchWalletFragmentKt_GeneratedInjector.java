/*
 * Interface with one method that takes a SearchWalletFragmentKt instance for injection.
 */
package com.welvonex.search.ui;

public interface SearchWalletFragmentKt_GeneratedInjector {
  void injectSearchWalletFragmentKt(SearchWalletFragmentKt searchWalletFragmentKt);
}
