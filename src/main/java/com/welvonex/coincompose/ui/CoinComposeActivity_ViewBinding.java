/*
 * Assigns five view fields from views found by id under source. It routes clicks on add_bar,
 * right_btn and left_btn to onViewClicked. The three clicked views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.welvonex.coincompose.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.coincompose.ui.view.ComposeHeaderView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.google.android.material.appbar.AppBarLayout;

public class CoinComposeActivity_ViewBinding implements Unbinder {
  private CoinComposeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0b01f2;

  private View view7f0b02f1;

  private View view7f0b02fc;

  public CoinComposeActivity_ViewBinding(CoinComposeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CoinComposeActivity_ViewBinding(final CoinComposeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.user_info_sw, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", ComposeHeaderView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_bar, "method 'onViewClicked'");
    view7f0b01f2 = view;
    // DebouncingOnClickListener drops further clicks until the next main-loop pass; the clicked
    // view is forwarded so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
    view7f0b02f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onViewClicked'");
    view7f0b02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works once: it nulls target first, so a second call throws. It clears the fields and removes
   * the three listeners so the views stop pointing at the activity.
   */
  @Override
  public void unbind() {
    CoinComposeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.headerView = null;
    target.appBar = null;
    target.toolbar = null;

    view7f0b01f2.setOnClickListener(null);
    view7f0b01f2 = null;
    view7f0b02f1.setOnClickListener(null);
    view7f0b02f1 = null;
    view7f0b02fc.setOnClickListener(null);
    view7f0b02fc = null;
  }
}
