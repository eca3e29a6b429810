/*
 * Declares the one method that injects dependencies into a given FxhFutureActivity.
 */
package com.welvonex.Futures.ui;

public interface FxhFutureActivity_GeneratedInjector {
  void injectFxhFutureActivity(FxhFutureActivity fxhFutureActivity);
}
