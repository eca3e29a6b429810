package com.welvonex.wallet;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, used to inject fields into
 * WalletCommentFragment.
 */
@OriginatingElement(
    topLevelClass = WalletCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletCommentFragment_GeneratedInjector {
  void injectWalletCommentFragment(WalletCommentFragment walletCommentFragment);
}
