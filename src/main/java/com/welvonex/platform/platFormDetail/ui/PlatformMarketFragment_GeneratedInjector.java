/*
 * Declares a single injection method that takes a PlatformMarketFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface PlatformMarketFragment_GeneratedInjector {

    void injectPlatformMarketFragment(PlatformMarketFragment platformMarketFragment);

}
