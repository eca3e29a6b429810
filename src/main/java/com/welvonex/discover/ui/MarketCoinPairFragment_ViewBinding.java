/*
 * Butter Knife binder for MarketCoinPairFragment. It fills the symbol, name, finish, list and
 * refresh view fields from the inflated layout and sends clicks on the finish and back buttons to
 * onViewClicked. It keeps both clickable views so unbind can detach their listeners and clear
 * every field.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class MarketCoinPairFragment_ViewBinding implements Unbinder {
  private MarketCoinPairFragment target;

  private View tvFinishView;

  private View leftBtnView;

  public MarketCoinPairFragment_ViewBinding(final MarketCoinPairFragment target, View source) {
    this.target = target;

    View view;
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvNativeName = Utils.findRequiredViewAsType(source, R.id.tv_native_name, "field 'tvNativeName'", TextView.class);
    // The finish view fills a field and also receives a click handler, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // DebouncingOnClickListener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // left_btn has no field in the fragment. It is kept only in leftBtnView, so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onViewClicked'");
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MarketCoinPairFragment target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymbol = null;
    target.tvNativeName = null;
    target.tvFinish = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners releases the closures that hold the fragment, so the views no longer
    // reference it after unbind.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
