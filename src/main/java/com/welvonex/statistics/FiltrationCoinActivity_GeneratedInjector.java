package com.welvonex.statistics;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent, used to inject fields into
 * FiltrationCoinActivity.
 */
@OriginatingElement(
    topLevelClass = FiltrationCoinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FiltrationCoinActivity_GeneratedInjector {
  void injectFiltrationCoinActivity(FiltrationCoinActivity filtrationCoinActivity);
}
