/*
 * Binds the SlidingTabLayout and HackyViewPager of an OptionManagerFragment to their ids in the
 * inflated layout, failing if either is missing or of the wrong type; unbind clears both fields
 * and the target, and throws if called twice.
 */
package com.welvonex.market.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class OptionManagerFragment_ViewBinding implements Unbinder {
  private OptionManagerFragment target;

  public OptionManagerFragment_ViewBinding(OptionManagerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    OptionManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
