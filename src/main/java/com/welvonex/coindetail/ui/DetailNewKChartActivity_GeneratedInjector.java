package com.welvonex.coindetail.ui;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent, used to inject fields into
 * DetailNewKChartActivity.
 */
@OriginatingElement(
    topLevelClass = DetailNewKChartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailNewKChartActivity_GeneratedInjector {
  void injectDetailNewKChartActivity(DetailNewKChartActivity detailNewKChartActivity);
}
