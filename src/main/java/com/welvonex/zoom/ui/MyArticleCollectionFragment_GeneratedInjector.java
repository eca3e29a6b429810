/*
 * Declares one method that receives a MyArticleCollectionFragment instance for injection.
 */
package com.welvonex.zoom.ui;

public interface MyArticleCollectionFragment_GeneratedInjector {
  void injectMyArticleCollectionFragment(MyArticleCollectionFragment myArticleCollectionFragment);
}
