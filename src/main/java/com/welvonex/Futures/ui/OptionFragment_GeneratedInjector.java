/*
 * Declares the one method that injects dependencies into a given OptionFragment.
 */
package com.welvonex.Futures.ui;

public interface OptionFragment_GeneratedInjector {
  void injectOptionFragment(OptionFragment optionFragment);
}
