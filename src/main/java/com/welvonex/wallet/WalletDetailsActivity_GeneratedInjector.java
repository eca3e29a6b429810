package com.welvonex.wallet;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent, used to inject fields into
 * WalletDetailsActivity.
 */
@OriginatingElement(
    topLevelClass = WalletDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletDetailsActivity_GeneratedInjector {
  void injectWalletDetailsActivity(WalletDetailsActivity walletDetailsActivity);
}
