/*
 * Declares one hook that receives a MineFragment to be injected.
 */
package com.welvonex.mine.ui;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
