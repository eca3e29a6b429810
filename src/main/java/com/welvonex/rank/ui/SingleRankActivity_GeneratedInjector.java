/*
 * Hilt entry point installed in the activity component; its single method takes a
 * SingleRankActivity and injects that activity's members.
 */
package com.welvonex.rank.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleRankActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleRankActivity_GeneratedInjector {
  void injectSingleRankActivity(SingleRankActivity singleRankActivity);
}
