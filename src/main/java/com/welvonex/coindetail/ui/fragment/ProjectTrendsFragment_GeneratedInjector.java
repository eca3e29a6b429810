/*
 * Declares one method that takes a ProjectTrendsFragment.
 */
package com.welvonex.coindetail.ui.fragment;

public interface ProjectTrendsFragment_GeneratedInjector {
  void injectProjectTrendsFragment(ProjectTrendsFragment projectTrendsFragment);
}
