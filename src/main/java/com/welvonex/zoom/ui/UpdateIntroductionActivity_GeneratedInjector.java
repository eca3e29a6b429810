/*
 * Declares one method that takes an UpdateIntroductionActivity to inject into.
 */
package com.welvonex.zoom.ui;

public interface UpdateIntroductionActivity_GeneratedInjector {
  void injectUpdateIntroductionActivity(UpdateIntroductionActivity updateIntroductionActivity);
}
