/*
 * Declares a single method for injecting dependencies into a NewDexFragment.
 */
package com.welvonex.dex.ui;

public interface NewDexFragment_GeneratedInjector {
  void injectNewDexFragment(NewDexFragment newDexFragment);
}
