/*
 * Declares a single injection method that takes a PlatformNewCoinSubFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface PlatformNewCoinSubFragment_GeneratedInjector {

    void injectPlatformNewCoinSubFragment(PlatformNewCoinSubFragment platformNewCoinSubFragment);

}
