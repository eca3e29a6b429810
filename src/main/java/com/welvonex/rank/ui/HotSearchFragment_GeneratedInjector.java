/*
 * Declares the single method that injects dependencies into a HotSearchFragment.
 */
package com.welvonex.rank.ui;

public interface HotSearchFragment_GeneratedInjector {
  void injectHotSearchFragment(HotSearchFragment fragment);
}
