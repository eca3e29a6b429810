/*
 * Declares a single injection method that takes a WalletListFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface WalletListFragment_GeneratedInjector {

    void injectWalletListFragment(WalletListFragment walletListFragment);

}
