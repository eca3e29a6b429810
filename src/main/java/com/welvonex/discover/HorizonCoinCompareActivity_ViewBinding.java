/*
 * Looks up HorizonCoinCompareActivity's tab layout, cancel icon, coin list and view pager from a
 * root view and assigns them to the activity's fields. The cancel icon gets a debounced click that
 * calls onViewClicked. unbind clears the fields and that listener, and throws if it is called a
 * second time.
 */
package com.welvonex.discover;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class HorizonCoinCompareActivity_ViewBinding implements Unbinder {
  private HorizonCoinCompareActivity target;

  private View view2131364347;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public HorizonCoinCompareActivity_ViewBinding(HorizonCoinCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HorizonCoinCompareActivity_ViewBinding(final HorizonCoinCompareActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    // tv_cancel is needed both as a field and as a click target, so it is fetched once, cast for
    // the field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
    view2131364347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.coinList = Utils.findRequiredViewAsType(source, R.id.coin_list, "field 'coinList'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    HorizonCoinCompareActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvCancel = null;
    target.coinList = null;
    target.viewpager = null;

    // Detaches the listener so the view no longer holds the anonymous listener that references the
    // activity.
    view2131364347.setOnClickListener(null);
    view2131364347 = null;
  }
}
