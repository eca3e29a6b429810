package com.welvonex.statistics;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent, used to inject fields into
 * MarketReverseActivity.
 */
@OriginatingElement(
    topLevelClass = MarketReverseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketReverseActivity_GeneratedInjector {
  void injectMarketReverseActivity(MarketReverseActivity marketReverseActivity);
}
