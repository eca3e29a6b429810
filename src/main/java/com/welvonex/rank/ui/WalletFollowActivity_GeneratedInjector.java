/*
 * Hilt entry point installed in the activity component; its one method receives a
 * WalletFollowActivity and injects that activity's members.
 */
package com.welvonex.rank.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletFollowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletFollowActivity_GeneratedInjector {
  void injectWalletFollowActivity(WalletFollowActivity walletFollowActivity);
}
