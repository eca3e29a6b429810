/*
 * Declares the hook through which a TwitterFragment gets its dependencies injected.
 */
package com.welvonex.coindetail.ui.fragment.information;

public interface TwitterFragment_GeneratedInjector {
  void injectTwitterFragment(TwitterFragment twitterFragment);
}
