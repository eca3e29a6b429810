/*
 * Hilt entry point installed in the activity component; Hilt calls injectSearchTradeAddActivity to
 * fill SearchTradeAddActivity's injected members when the activity is created.
 */
package com.welvonex.coincompose.tradesum.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchTradeAddActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchTradeAddActivity_GeneratedInjector {
  void injectSearchTradeAddActivity(SearchTradeAddActivity searchTradeAddActivity);
}
