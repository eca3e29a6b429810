/*
 * Declares one method that takes a SettingPushActivity instance to inject.
 */
package com.welvonex.mine.ui;

public interface SettingPushActivity_GeneratedInjector {
  void injectSettingPushActivity(SettingPushActivity activity);
}
