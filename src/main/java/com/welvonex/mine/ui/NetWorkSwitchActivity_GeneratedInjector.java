/*
 * Declares the hook that injects dependencies into a NetWorkSwitchActivity instance.
 */
package com.welvonex.mine.ui;

public interface NetWorkSwitchActivity_GeneratedInjector {
  void injectNetWorkSwitchActivity(NetWorkSwitchActivity netWorkSwitchActivity);
}
