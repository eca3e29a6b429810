/*
 * Hilt entry point installed in the activity component, with one method that takes a
 * WalletRankActivity and injects that activity's members.
 */
package com.welvonex.rank.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletRankActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletRankActivity_GeneratedInjector {
  void injectWalletRankActivity(WalletRankActivity walletRankActivity);
}
