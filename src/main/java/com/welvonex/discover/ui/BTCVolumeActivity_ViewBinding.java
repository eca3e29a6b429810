/*
 * Wires the views of a BTCVolumeActivity layout into that activity's fields by resource id, and
 * clears them again on unbind. The constructor performs every lookup in one pass and stops at the
 * first required view that is missing or of the wrong class. Unbind may be called once, after
 * which the activity sees null in all of these fields.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.view.RoudTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Created once per activity instance; the creator holds it as an Unbinder and calls unbind when it
 * is done with the views.
 */
public class BTCVolumeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private BTCVolumeActivity target;

  /**
   * Searches the activity's decor view, so the content view must already be set when this
   * constructor runs.
   */
  public BTCVolumeActivity_ViewBinding(BTCVolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, and all ids below must resolve under it.
   */
  public BTCVolumeActivity_ViewBinding(BTCVolumeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class.
    // On failure it throws IllegalStateException naming the quoted field, so a layout change that
    // drops or retypes one of these views breaks here at bind time rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", RuleDeclareLayout.class);
    target.tvVolumeText = Utils.findRequiredViewAsType(source, R.id.tv_volume_text, "field 'tvVolumeText'", TextView.class);
    target.tvVolumeType = Utils.findRequiredViewAsType(source, R.id.tv_volume_type, "field 'tvVolumeType'", TextView.class);
    target.tv24hVolumeUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume_update_time, "field 'tv24hVolumeUpdateTime'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tv1hPercent = Utils.findRequiredViewAsType(source, R.id.tv_1h_percent, "field 'tv1hPercent'", TextView.class);
    target.tv24hPercent = Utils.findRequiredViewAsType(source, R.id.tv_24h_percent, "field 'tv24hPercent'", TextView.class);
    target.tv30dHighest = Utils.findRequiredViewAsType(source, R.id.tv_30d_highest, "field 'tv30dHighest'", TextView.class);
    target.tv30dLowest = Utils.findRequiredViewAsType(source, R.id.tv_30d_lowest, "field 'tv30dLowest'", TextView.class);
    target.ll24hChange = Utils.findRequiredViewAsType(source, R.id.ll_24h_change, "field 'll24hChange'", LinearLayout.class);
    // Bound with the charting library's PieChart class, unlike the two line charts further down,
    // which use CustomLineChart.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    // Both list views are stored as plain RecyclerView references; this binding sets no adapter or
    // layout manager on them.
    target.rcvExchangeVolume = Utils.findRequiredViewAsType(source, R.id.rcv_exchange_volume, "field 'rcvExchangeVolume'", RecyclerView.class);
    target.totalHoldTrendsText = Utils.findRequiredViewAsType(source, R.id.total_hold_trends_text, "field 'totalHoldTrendsText'", TextView.class);
    target.tvTotalHoldUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_total_hold_update_time, "field 'tvTotalHoldUpdateTime'", TextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    target.llLineSymbol = Utils.findRequiredViewAsType(source, R.id.ll_line_symbol, "field 'llLineSymbol'", LinearLayout.class);
    target.totalExchangeTrendsText = Utils.findRequiredViewAsType(source, R.id.total_exchange_trends_text, "field 'totalExchangeTrendsText'", TextView.class);
    target.tvExchangeHoldUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_hold_update_time, "field 'tvExchangeHoldUpdateTime'", TextView.class);
    target.llExchangeTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_exchange_time_container, "field 'llExchangeTimeContainer'", LinearLayout.class);
    target.rcvExchangeName = Utils.findRequiredViewAsType(source, R.id.rcv_exchange_name, "field 'rcvExchangeName'", RecyclerView.class);
    target.tv24hRatio = Utils.findRequiredViewAsType(source, R.id.tv_24h_ratio, "field 'tv24hRatio'", TextView.class);
    target.tvTrendsType = Utils.findRequiredViewAsType(source, R.id.tv_trends_type, "field 'tvTrendsType'", TextView.class);
    target.tvExchangeType = Utils.findRequiredViewAsType(source, R.id.tv_exchange_type, "field 'tvExchangeType'", TextView.class);
    // Two sets of three range buttons, one set per trend section, are bound as RoudTextView.
    target.btn1w = Utils.findRequiredViewAsType(source, R.id.btn_1w, "field 'btn1w'", RoudTextView.class);
    target.btn1m = Utils.findRequiredViewAsType(source, R.id.btn_1m, "field 'btn1m'", RoudTextView.class);
    target.btn6m = Utils.findRequiredViewAsType(source, R.id.btn_6m, "field 'btn6m'", RoudTextView.class);
    target.btnExchange1w = Utils.findRequiredViewAsType(source, R.id.btn_exchange_1w, "field 'btnExchange1w'", RoudTextView.class);
    target.btnExchange1m = Utils.findRequiredViewAsType(source, R.id.btn_exchange_1m, "field 'btnExchange1m'", RoudTextView.class);
    target.btnExchange6m = Utils.findRequiredViewAsType(source, R.id.btn_exchange_6m, "field 'btnExchange6m'", RoudTextView.class);
    target.trendsChart = Utils.findRequiredViewAsType(source, R.id.trends_chart, "field 'trendsChart'", CustomLineChart.class);
    target.exchangeChart = Utils.findRequiredViewAsType(source, R.id.exchange_chart, "field 'exchangeChart'", CustomLineChart.class);
    // This id comes from the com.xh.lib resource class rather than the app's own R, so the layout
    // must contain a view carrying that library id.
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below after this.target
    // has been reset.
    BTCVolumeActivity target = this.target;
    // A second call throws, so callers must not unbind the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, releasing the activity's hold on the old
    // view tree; code in the activity that runs after unbind will see null.
    target.tabLayout = null;
    target.tvDeclare = null;
    target.tvVolumeText = null;
    target.tvVolumeType = null;
    target.tv24hVolumeUpdateTime = null;
    target.tvVolume = null;
    target.tv1hPercent = null;
    target.tv24hPercent = null;
    target.tv30dHighest = null;
    target.tv30dLowest = null;
    target.ll24hChange = null;
    target.pieChart = null;
    target.rcvExchangeVolume = null;
    target.totalHoldTrendsText = null;
    target.tvTotalHoldUpdateTime = null;
    target.llTimeContainer = null;
    target.llLineSymbol = null;
    target.totalExchangeTrendsText = null;
    target.tvExchangeHoldUpdateTime = null;
    target.llExchangeTimeContainer = null;
    target.rcvExchangeName = null;
    target.tv24hRatio = null;
    target.tvTrendsType = null;
    target.tvExchangeType = null;
    target.btn1w = null;
    target.btn1m = null;
    target.btn6m = null;
    target.btnExchange1w = null;
    target.btnExchange1m = null;
    target.btnExchange6m = null;
    target.trendsChart = null;
    target.exchangeChart = null;
    target.container = null;
  }
}
