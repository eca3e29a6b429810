/*
 * Declares a single method that takes an AddMemoActivity so its dependencies can be injected into
 * it.
 */
package com.welvonex.market.ui;

public interface AddMemoActivity_GeneratedInjector {
  void injectAddMemoActivity(AddMemoActivity addMemoActivity);
}
