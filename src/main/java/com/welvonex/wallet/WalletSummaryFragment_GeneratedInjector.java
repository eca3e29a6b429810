package com.welvonex.wallet;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, used to inject fields into
 * WalletSummaryFragment.
 */
@OriginatingElement(
    topLevelClass = WalletSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletSummaryFragment_GeneratedInjector {
  void injectWalletSummaryFragment(WalletSummaryFragment walletSummaryFragment);
}
