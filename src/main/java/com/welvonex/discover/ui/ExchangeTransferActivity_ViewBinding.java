/*
 * Connects ExchangeTransferActivity's tabLayout and mViewPager to the views with ids tab_layout
 * and viewpager, and clears them again in unbind.
 */
package com.welvonex.discover.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ChildHackyViewPager;

public class ExchangeTransferActivity_ViewBinding implements Unbinder {
  private ExchangeTransferActivity target;

  public ExchangeTransferActivity_ViewBinding(ExchangeTransferActivity target) {
    // Uses the window's decor view as lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeTransferActivity_ViewBinding(ExchangeTransferActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ChildHackyViewPager.class);
  }

  @Override
  public void unbind() {
    ExchangeTransferActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
