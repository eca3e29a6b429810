/*
 * Declares a single method that injects an ExchangeMinerFragment instance.
 */
package com.welvonex.platform.platFormDetail.ui;

public interface ExchangeMinerFragment_GeneratedInjector {
  void injectExchangeMinerFragment(ExchangeMinerFragment exchangeMinerFragment);
}
