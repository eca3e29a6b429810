package com.welvonex.market.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, used to inject fields into
 * MarketFragment.
 */
@OriginatingElement(
    topLevelClass = MarketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketFragment_GeneratedInjector {
  void injectMarketFragment(MarketFragment marketFragment);
}
