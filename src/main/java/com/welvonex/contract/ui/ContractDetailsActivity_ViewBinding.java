/*
 * Connects ContractDetailsActivity's annotated fields and click handler to views in its layout,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument form searches any root it is given. The two-argument form fails if a required
 * id is missing or has the wrong type, and it wires the back and share views to onViewClicked. The
 * two click views are kept in fields so unbind can remove their listeners. target is cleared
 * first, so a second unbind throws.
 */
package com.welvonex.contract.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.contract.ui.view.ContractFlowProgress;
import com.welvonex.contract.ui.view.ContractHoldChart;
import com.welvonex.contract.ui.view.ContractSummaryLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ChildHackyViewPager;

public class ContractDetailsActivity_ViewBinding implements Unbinder {
  private ContractDetailsActivity target;

  /**
   * Kept only so unbind can detach the back view's listener; the next field does the same for the
   * share view.
   */
  private View view7f0a042e;

  private View view7f0a03f1;

  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailsActivity_ViewBinding(final ContractDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvContractTitle = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tvContractTitle'", TextView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary_view, "field 'summaryView'", ContractSummaryLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ContractFlowProgress.class);
    target.holderChart = Utils.findRequiredViewAsType(source, R.id.holder_chart, "field 'holderChart'", ContractHoldChart.class);
    target.collBar = Utils.findRequiredViewAsType(source, R.id.coll_bar, "field 'collBar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tabLayout'", SlidingTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ChildHackyViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f0a042e = view;
    // The debouncing listener drops clicks that follow too closely on one already handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f0a03f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractDetailsActivity target = this.target;
    // A null target means unbind already ran. Because target is cleared before the fields, a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvContractTitle = null;
    target.summaryView = null;
    target.progressView = null;
    target.holderChart = null;
    target.collBar = null;
    target.tabLayout = null;
    target.appBar = null;
    target.mViewPager = null;
    target.container = null;

    // Removing the listeners drops their references to the activity.
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
    view7f0a03f1.setOnClickListener(null);
    view7f0a03f1 = null;
  }
}
