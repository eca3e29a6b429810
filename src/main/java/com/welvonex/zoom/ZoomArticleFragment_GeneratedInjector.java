/*
 * Hilt entry point declaring how a ZoomArticleFragment instance receives its injected
 * dependencies.
 */
package com.welvonex.zoom;

public interface ZoomArticleFragment_GeneratedInjector {
  void injectZoomArticleFragment(ZoomArticleFragment zoomArticleFragment);
}
