/*
 * Declares a single injection method that takes a PlatformNewCoinFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface PlatformNewCoinFragment_GeneratedInjector {

    void injectPlatformNewCoinFragment(PlatformNewCoinFragment platformNewCoinFragment);

}
