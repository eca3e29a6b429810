/*
 * Declares a single injection method that takes a PlatformAssetsFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface PlatformAssetsFragment_GeneratedInjector {

    void injectPlatformAssetsFragment(PlatformAssetsFragment platformAssetsFragment);

}
