/*
 * Wires a CoinCompareMainActivity's views and click handlers from a root view, and releases them
 * again in unbind. The constructor looks up each required view by id and assigns it to the
 * matching activity field. It keeps the two clickable views so unbind can detach their listeners.
 * unbind may run only once; a second call throws because the target has already been cleared.
 */
package com.welvonex.discover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class CoinCompareMainActivity_ViewBinding implements Unbinder {
  private CoinCompareMainActivity target;

  private View view2131364340;

  private View view2131362680;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public CoinCompareMainActivity_ViewBinding(CoinCompareMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoinCompareMainActivity_ViewBinding(final CoinCompareMainActivity target, View source) {
    this.target = target;

    View view;
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.coin_container, "field 'itemContainer'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
    // do_compare is both a field and a click target, so it is fetched once untyped, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.do_compare, "field 'doCompare' and method 'onViewClicked'");
    target.doCompare = Utils.castView(view, R.id.do_compare, "field 'doCompare'", RoudTextView.class);
    view2131364340 = view;
    // DebouncingOnClickListener drops rapid repeat taps; this one passes the clicked view to the
    // one-argument onViewClicked overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.fl_btn, "field 'addBtn'", FrameLayout.class);
    target.horizon = Utils.findRequiredViewAsType(source, R.id.horizon, "field 'horizon'", HorizontalScrollView.class);
    // constraint_content only gets a click handler and no field; it calls the no-argument
    // onViewClicked overload instead.
    view = Utils.findRequiredView(source, R.id.constraint_content, "method 'onViewClicked'");
    view2131362680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoinCompareMainActivity target = this.target;
    // Clearing target first means a repeated unbind fails loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainer = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.doCompare = null;
    target.addBtn = null;
    target.horizon = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    view2131364340.setOnClickListener(null);
    view2131364340 = null;
    view2131362680.setOnClickListener(null);
    view2131362680 = null;
  }
}
