/*
 * Declares one method that receives an AuthorHomePageActivityKt instance for injection.
 */
package com.welvonex.zoom.ui;

public interface AuthorHomePageActivityKt_GeneratedInjector {
  void injectAuthorHomePageActivityKt(AuthorHomePageActivityKt authorHomePageActivityKt);
}
