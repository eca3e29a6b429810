/*
 * Declares one method that takes a ProjectTrendsInnerFragment.
 */
package com.welvonex.coindetail.ui.fragment;

public interface ProjectTrendsInnerFragment_GeneratedInjector {
  void injectProjectTrendsInnerFragment(ProjectTrendsInnerFragment projectTrendsInnerFragment);
}
