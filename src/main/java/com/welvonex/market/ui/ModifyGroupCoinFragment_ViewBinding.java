/*
 * Binds the fragment's tab layout and view pager from its root view and clears both fields on
 * unbind. Calling unbind a second time throws.
 */
package com.welvonex.market.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class ModifyGroupCoinFragment_ViewBinding implements Unbinder {
  private ModifyGroupCoinFragment target;

  public ModifyGroupCoinFragment_ViewBinding(ModifyGroupCoinFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    ModifyGroupCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
