/*
 * Declares a single injection method that takes a PlatformDetailsActivityKt instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface PlatformDetailsActivityKt_GeneratedInjector {

    void injectPlatformDetailsActivityKt(PlatformDetailsActivityKt platformDetailsActivityKt);

}
