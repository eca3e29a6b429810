/*
 * Sets and clears MonthFlowRank's tabLayout and monthViewpager fields. The one-argument
 * constructor searches the view itself. unbind nulls both fields and can succeed only once per
 * binding.
 */
package com.welvonex.dex.ui.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.WrapHeightViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MonthFlowRank_ViewBinding implements Unbinder {
  private MonthFlowRank target;

  @UiThread
  public MonthFlowRank_ViewBinding(MonthFlowRank target) {
    this(target, target);
  }

  @UiThread
  public MonthFlowRank_ViewBinding(MonthFlowRank target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The message names the
    // field so the failure can be traced.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.monthViewpager = Utils.findRequiredViewAsType(source, R.id.month_viewpager, "field 'monthViewpager'", WrapHeightViewPager.class);
  }

  @Override
  public void unbind() {
    MonthFlowRank target = this.target;
    // A second unbind throws here, leaving the fields unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    // Clearing these references lets the view drop the pager and tab strip it held.
    target.monthViewpager = null;
  }
}
