/*
 * Looks up the tab bar, pager and compose button in a ZoomFragment's inflated view and stores them
 * in its fields; each lookup throws when the id is missing or the type differs. unbind clears them
 * once, and a second call throws. No listeners are attached here, because ZoomFragment wires
 * tvEdit itself.
 */
package com.welvonex.zoom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class ZoomFragment_ViewBinding implements Unbinder {
  private ZoomFragment target;

  public ZoomFragment_ViewBinding(ZoomFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvEdit = null;
  }
}
