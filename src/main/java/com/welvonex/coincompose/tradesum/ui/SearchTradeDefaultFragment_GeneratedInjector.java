/*
 * Hilt entry point installed in the fragment component; Hilt calls
 * injectSearchTradeDefaultFragment to supply SearchTradeDefaultFragment's injected members.
 */
package com.welvonex.coincompose.tradesum.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchTradeDefaultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchTradeDefaultFragment_GeneratedInjector {
  void injectSearchTradeDefaultFragment(SearchTradeDefaultFragment searchTradeDefaultFragment);
}
