/*
 * Declares a single injection method that takes a PlatformMarketSubFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface PlatformMarketSubFragment_GeneratedInjector {

    void injectPlatformMarketSubFragment(PlatformMarketSubFragment platformMarketSubFragment);

}
