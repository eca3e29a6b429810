package com.welvonex.coindetail.ui.fragment;

/**
 * Declares one method that takes a CoreFragment for injection.
 */
public interface CoreFragment_GeneratedInjector {
  void injectCoreFragment(CoreFragment coreFragment);
}
