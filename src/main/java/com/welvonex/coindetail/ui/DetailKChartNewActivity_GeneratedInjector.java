package com.welvonex.coindetail.ui;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent, used to inject fields into
 * DetailKChartNewActivity.
 */
@OriginatingElement(
    topLevelClass = DetailKChartNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailKChartNewActivity_GeneratedInjector {
  void injectDetailKChartNewActivity(DetailKChartNewActivity detailKChartNewActivity);
}
