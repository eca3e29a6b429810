/*
 * Fills the activity's tab layout and view pager fields from the view tree and clears them on
 * unbind. A second unbind throws.
 */
package com.welvonex.discover.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ChildHackyViewPager;

public class BTContinuityRateActivity_ViewBinding implements Unbinder {
  private BTContinuityRateActivity target;

  @UiThread
  public BTContinuityRateActivity_ViewBinding(BTContinuityRateActivity target) {
    // With no root given, the search starts at the window's decor view, so it covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTContinuityRateActivity_ViewBinding(BTContinuityRateActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ChildHackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTContinuityRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails the check instead of clearing the fields again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
