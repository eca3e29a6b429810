/*
 * Declares a single method, injectFuturesFragment, that takes a FuturesFragment to inject into.
 */
package com.welvonex.market.ui;

public interface FuturesFragment_GeneratedInjector {
    void injectFuturesFragment(FuturesFragment futuresFragment);
}
