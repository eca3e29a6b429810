/*
 * Declares an injection hook for a DiscoverMarketFragmentKt instance.
 */
package com.welvonex.discover.ui;

public interface DiscoverMarketFragmentKt_GeneratedInjector {
  void injectDiscoverMarketFragmentKt(DiscoverMarketFragmentKt discoverMarketFragmentKt);
}
