/*
 * Declares one method that takes a FutureDealFragment2 instance for injection.
 */
package com.welvonex.Futures.ui;

public interface FutureDealFragment2_GeneratedInjector {
  void injectFutureDealFragment2(FutureDealFragment2 futureDealFragment2);
}
