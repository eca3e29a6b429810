/*
 * Binds each widget field of DiscoverContractHolderDetailsActivity to its view by resource id
 * using ButterKnife, and clears those fields again in unbind. The one-argument constructor
 * searches the activity window's decor view and hands off to the two-argument constructor. That
 * constructor does the lookups in order and throws at the first id that is missing or whose view
 * has the wrong class. The stored target makes unbind a one-shot call: the first call releases
 * every bound field, and any later call throws.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.view.RoudTextView;
import com.github.mikephil.charting.charts.PieChart;

public class DiscoverContractHolderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private DiscoverContractHolderDetailsActivity target;

  public DiscoverContractHolderDetailsActivity_ViewBinding(
      DiscoverContractHolderDetailsActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set before this runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverContractHolderDetailsActivity_ViewBinding(
      DiscoverContractHolderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup finds the view under source by id and casts it to the given class; the quoted
    // text names the field in the exception thrown when the view is absent or of another type.
    target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.rule_layout, "field 'ruleLayout'", RuleDeclareLayout.class);
    target.tvCurrentHold = Utils.findRequiredViewAsType(source, R.id.tv_current_hold, "field 'tvCurrentHold'", TextView.class);
    target.tvHoldUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_hold_update_time, "field 'tvHoldUpdateTime'", TextView.class);
    target.tv1hHoldChange = Utils.findRequiredViewAsType(source, R.id.tv_1h_hold_change, "field 'tv1hHoldChange'", TextView.class);
    target.tv24hHoldChange = Utils.findRequiredViewAsType(source, R.id.tv_24h_hold_change, "field 'tv24hHoldChange'", TextView.class);
    target.tv7dHoldChange = Utils.findRequiredViewAsType(source, R.id.tv_7d_hold_change, "field 'tv7dHoldChange'", TextView.class);
    target.llHoldChangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_hold_change_container, "field 'llHoldChangeContainer'", LinearLayout.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.chartContainer = Utils.findRequiredViewAsType(source, R.id.chart_container, "field 'chartContainer'", LinearLayout.class);
    target.rcvChartExchangeName = Utils.findRequiredViewAsType(source, R.id.rcv_chart_exchange_name, "field 'rcvChartExchangeName'", RecyclerView.class);
    target.totalHoldTrendsText = Utils.findRequiredViewAsType(source, R.id.total_hold_trends_text, "field 'totalHoldTrendsText'", TextView.class);
    target.tvTotalHoldUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_total_hold_update_time, "field 'tvTotalHoldUpdateTime'", TextView.class);
    target.btn24h = Utils.findRequiredViewAsType(source, R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    target.btn6m = Utils.findRequiredViewAsType(source, R.id.btn_6m, "field 'btn6m'", RoudTextView.class);
    target.btn1m = Utils.findRequiredViewAsType(source, R.id.btn_1m, "field 'btn1m'", RoudTextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    target.llLineSymbol = Utils.findRequiredViewAsType(source, R.id.ll_line_symbol, "field 'llLineSymbol'", LinearLayout.class);
    target.totalExchangeTrendsText = Utils.findRequiredViewAsType(source, R.id.total_exchange_trends_text, "field 'totalExchangeTrendsText'", TextView.class);
    target.tvExchangeHoldUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_hold_update_time, "field 'tvExchangeHoldUpdateTime'", TextView.class);
    target.btnExchange24h = Utils.findRequiredViewAsType(source, R.id.btn_exchange_24h, "field 'btnExchange24h'", RoudTextView.class);
    target.btnExchange1m = Utils.findRequiredViewAsType(source, R.id.btn_exchange_1m, "field 'btnExchange1m'", RoudTextView.class);
    target.btnExchange6m = Utils.findRequiredViewAsType(source, R.id.btn_exchange_6m, "field 'btnExchange6m'", RoudTextView.class);
    target.llExchangeTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_exchange_time_container, "field 'llExchangeTimeContainer'", LinearLayout.class);
    target.rcvExchangeName = Utils.findRequiredViewAsType(source, R.id.rcv_exchange_name, "field 'rcvExchangeName'", RecyclerView.class);
    target.totalLineChart = Utils.findRequiredViewAsType(source, R.id.total_line_chart, "field 'totalLineChart'", CustomLineChart.class);
    target.exchangeLineChart = Utils.findRequiredViewAsType(source, R.id.exchange_line_chart, "field 'exchangeLineChart'", CustomLineChart.class);
    // The field name and the layout id differ here (tvDesc versus tv_exchange_desc), so a rename
    // must change both sides separately.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_exchange_desc, "field 'tvDesc'", TextView.class);
    // This id resolves against the library module's R class rather than the app's, so the inflated
    // layout must contain a view carrying that library id.
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the check and the clearing work on one value after the field itself
    // is nulled.
    DiscoverContractHolderDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields means a second unbind call hits the check above and
    // throws instead of silently running again.
    this.target = null;

    // Every field set in the constructor is released here so the views can be collected with the
    // activity; a field added to the constructor needs a matching line in this list.
    target.ruleLayout = null;
    target.tvCurrentHold = null;
    target.tvHoldUpdateTime = null;
    target.tv1hHoldChange = null;
    target.tv24hHoldChange = null;
    target.tv7dHoldChange = null;
    target.llHoldChangeContainer = null;
    target.guideline = null;
    target.pieChart = null;
    target.chartContainer = null;
    target.rcvChartExchangeName = null;
    target.totalHoldTrendsText = null;
    target.tvTotalHoldUpdateTime = null;
    target.btn24h = null;
    target.btn6m = null;
    target.btn1m = null;
    target.llTimeContainer = null;
    target.llLineSymbol = null;
    target.totalExchangeTrendsText = null;
    target.tvExchangeHoldUpdateTime = null;
    target.btnExchange24h = null;
    target.btnExchange1m = null;
    target.btnExchange6m = null;
    target.llExchangeTimeContainer = null;
    target.rcvExchangeName = null;
    target.totalLineChart = null;
    target.exchangeLineChart = null;
    target.tvDesc = null;
    target.container = null;
    target.refreshLayout = null;
  }
}
