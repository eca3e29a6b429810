/*
 * Connects the fields of DefiHistoryRateLayout to the views of its inflated layout and later
 * clears them. The two-argument constructor does the lookups, and unbind sets every field back to
 * null. A binding can be cleared only once, because after the first unbind it no longer holds its
 * target.
 */
package com.welvonex.market.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.xh.lib.view.ContentLayout;

/**
 * Binds DefiHistoryRateLayout's @BindView fields by id; every id is required, so a missing view or
 * a view of another type throws.
 */
public class DefiHistoryRateLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private DefiHistoryRateLayout target;

  public DefiHistoryRateLayout_ViewBinding(DefiHistoryRateLayout target) {
    // The view is its own source, since it inflated its layout into itself.
    this(target, target);
  }

  /**
   * Each lookup checks both the id and the class; a missing view or one of another type throws at
   * once instead of failing later.
   */
  public DefiHistoryRateLayout_ViewBinding(DefiHistoryRateLayout target, View source) {
    this.target = target;

    target.defiHistoryTabLayout = Utils.findRequiredViewAsType(source, R.id.defi_history_tab_layout, "field 'defiHistoryTabLayout'", TabLayout.class);
    target.revHistoryCoinList = Utils.findRequiredViewAsType(source, R.id.rev_history_coin_list, "field 'revHistoryCoinList'", RecyclerView.class);
    target.rcvLineLabel = Utils.findRequiredViewAsType(source, R.id.rcv_line_label, "field 'rcvLineLabel'", RecyclerView.class);
    target.historyRateChart = Utils.findRequiredViewAsType(source, R.id.history_rate_chart, "field 'historyRateChart'", CustomLineChart.class);
    target.historyContent = Utils.findRequiredViewAsType(source, R.id.history_content, "field 'historyContent'", ContentLayout.class);
  }

  @Override
  public void unbind() {
    DefiHistoryRateLayout target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the view is no longer reachable from this binding.
    this.target = null;

    target.defiHistoryTabLayout = null;
    target.revHistoryCoinList = null;
    target.rcvLineLabel = null;
    target.historyRateChart = null;
    target.historyContent = null;
  }
}
