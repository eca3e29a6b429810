package com.welvonex.statistics;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, used to inject fields into
 * MarketReverseFragment.
 */
@OriginatingElement(
    topLevelClass = MarketReverseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketReverseFragment_GeneratedInjector {
  void injectMarketReverseFragment(MarketReverseFragment marketReverseFragment);
}
