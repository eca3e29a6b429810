/*
 * Declares the single method that injects dependencies into an AppealActivity.
 */
package com.welvonex.mine.ui;

public interface AppealActivity_GeneratedInjector {
  void injectAppealActivity(AppealActivity appealActivity);
}
