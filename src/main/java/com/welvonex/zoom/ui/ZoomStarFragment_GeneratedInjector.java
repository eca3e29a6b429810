/*
 * Declares one method that takes a ZoomStarFragment to inject into.
 */
package com.welvonex.zoom.ui;

public interface ZoomStarFragment_GeneratedInjector {
  void injectZoomStarFragment(ZoomStarFragment zoomStarFragment);
}
