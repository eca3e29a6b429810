package com.welvonex.wallet;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, used to inject fields into
 * WalletNoticeFragment.
 */
@OriginatingElement(
    topLevelClass = WalletNoticeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletNoticeFragment_GeneratedInjector {
  void injectWalletNoticeFragment(WalletNoticeFragment walletNoticeFragment);
}
