package com.welvonex.coindetail.ui.fragment;

/**
 * Declares one method that takes a FaqFragment for injection.
 */
public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
