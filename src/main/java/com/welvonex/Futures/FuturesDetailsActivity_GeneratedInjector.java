/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * FuturesDetailsActivity receives its injected members.
 */
package com.welvonex.Futures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FuturesDetailsActivity_GeneratedInjector {
  void injectFuturesDetailsActivity(FuturesDetailsActivity futuresDetailsActivity);
}
