/*
 * Declares one method that receives a MyCollectionActivity instance for injection.
 */
package com.welvonex.zoom.ui;

public interface MyCollectionActivity_GeneratedInjector {
  void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity);
}
