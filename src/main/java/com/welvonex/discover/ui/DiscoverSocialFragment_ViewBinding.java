/*
 * Generated ButterKnife binder: its constructor finds the tab layout and view pager by id in the
 * source view and assigns them to the fragment's fields, and unbind clears those fields again.
 * Unbinding twice throws IllegalStateException because the first call drops the target.
 */
package com.welvonex.discover.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class DiscoverSocialFragment_ViewBinding implements Unbinder {
  private DiscoverSocialFragment target;

  public DiscoverSocialFragment_ViewBinding(DiscoverSocialFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    DiscoverSocialFragment target = this.target;
    // The target is nulled right after this check, which is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
