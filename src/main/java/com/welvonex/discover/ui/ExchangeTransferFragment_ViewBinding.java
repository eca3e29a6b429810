/*
 * Connects 39 view fields of ExchangeTransferFragment to views in the fragment's layout by id,
 * casting each to its declared type, and unbind sets the same 39 fields back to null. The
 * constructor needs the inflated fragment view as source, and unbind may run only once per
 * binding.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.view.RoudTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public class ExchangeTransferFragment_ViewBinding implements Unbinder {
  private ExchangeTransferFragment target;

  /**
   * Takes an explicit source view rather than a window, since a fragment's views sit under its own
   * root. Each findRequiredViewAsType call fails with an exception naming the quoted field when
   * the id is missing or the view has another type.
   */
  public ExchangeTransferFragment_ViewBinding(ExchangeTransferFragment target, View source) {
    this.target = target;

    // recyclerView is the LoadListView under id rcv, separate from rcvExchange below, which is
    // bound as a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // tvDescription is cast to RuleDeclareLayout, not TextView, so the tv_description view in the
    // layout must be that class.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", RuleDeclareLayout.class);
    // btn24h, btn7d and btn30d are RoudTextView views near llTimeContainer; btnIn, btnOut and the
    // three btnNet fields use the same type.
    target.btn24h = Utils.findRequiredViewAsType(source, R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    target.btn7d = Utils.findRequiredViewAsType(source, R.id.btn_7d, "field 'btn7d'", RoudTextView.class);
    target.btn30d = Utils.findRequiredViewAsType(source, R.id.btn_30d, "field 'btn30d'", RoudTextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    // Eleven plain TextView fields follow, from tv_flow_title through tv_out_money.
    target.tvFlowTitle = Utils.findRequiredViewAsType(source, R.id.tv_flow_title, "field 'tvFlowTitle'", TextView.class);
    target.tvPrefer = Utils.findRequiredViewAsType(source, R.id.tv_prefer, "field 'tvPrefer'", TextView.class);
    target.tvFlowInCount = Utils.findRequiredViewAsType(source, R.id.tv_flow_in_count, "field 'tvFlowInCount'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvAboutUsd = Utils.findRequiredViewAsType(source, R.id.tv_about_usd, "field 'tvAboutUsd'", TextView.class);
    target.inText = Utils.findRequiredViewAsType(source, R.id.in_text, "field 'inText'", TextView.class);
    target.tvInCount = Utils.findRequiredViewAsType(source, R.id.tv_in_count, "field 'tvInCount'", TextView.class);
    target.tvInMoney = Utils.findRequiredViewAsType(source, R.id.tv_in_money, "field 'tvInMoney'", TextView.class);
    target.outText = Utils.findRequiredViewAsType(source, R.id.out_text, "field 'outText'", TextView.class);
    target.tvOutCount = Utils.findRequiredViewAsType(source, R.id.tv_out_count, "field 'tvOutCount'", TextView.class);
    target.tvOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_out_money, "field 'tvOutMoney'", TextView.class);
    target.tvPercentTitle = Utils.findRequiredViewAsType(source, R.id.tv_percent_title, "field 'tvPercentTitle'", TextView.class);
    target.btnIn = Utils.findRequiredViewAsType(source, R.id.btn_in, "field 'btnIn'", RoudTextView.class);
    target.btnOut = Utils.findRequiredViewAsType(source, R.id.btn_out, "field 'btnOut'", RoudTextView.class);
    target.llTake = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    // pieChart is an MPAndroidChart PieChart inside pieChartContainer, while netChart further down
    // is the app's CustomLineChart.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.pieChartContainer = Utils.findRequiredViewAsType(source, R.id.pie_chart_container, "field 'pieChartContainer'", LinearLayout.class);
    // tvNetFlowText through llNetFlowContainer form one group, including the RoudTextView ids
    // btn_net_1w, btn_net_1m and btn_net_6m.
    target.tvNetFlowText = Utils.findRequiredViewAsType(source, R.id.tv_net_flow_text, "field 'tvNetFlowText'", TextView.class);
    target.netFlowUpdateTime = Utils.findRequiredViewAsType(source, R.id.net_flow_update_time, "field 'netFlowUpdateTime'", TextView.class);
    target.btnNet1w = Utils.findRequiredViewAsType(source, R.id.btn_net_1w, "field 'btnNet1w'", RoudTextView.class);
    target.btnNet1m = Utils.findRequiredViewAsType(source, R.id.btn_net_1m, "field 'btnNet1m'", RoudTextView.class);
    target.btnNet6m = Utils.findRequiredViewAsType(source, R.id.btn_net_6m, "field 'btnNet6m'", RoudTextView.class);
    target.llNetFlowContainer = Utils.findRequiredViewAsType(source, R.id.ll_net_flow_container, "field 'llNetFlowContainer'", LinearLayout.class);
    target.tvExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title, "field 'tvExchangeTitle'", TextView.class);
    target.tvBlowSelectText = Utils.findRequiredViewAsType(source, R.id.tv_blow_select_text, "field 'tvBlowSelectText'", TextView.class);
    // allBtn is bound as a FrameLayout rather than a button type.
    target.allBtn = Utils.findRequiredViewAsType(source, R.id.all_btn, "field 'allBtn'", FrameLayout.class);
    target.tvTransferDesc = Utils.findRequiredViewAsType(source, R.id.tv_transfer_desc, "field 'tvTransferDesc'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ContentLayout.class);
    target.netChart = Utils.findRequiredViewAsType(source, R.id.net_chart, "field 'netChart'", CustomLineChart.class);
    target.rcvExchange = Utils.findRequiredViewAsType(source, R.id.rcv_exchange, "field 'rcvExchange'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method clear the views after the
    // binding drops its reference; a second call throws.
    ExchangeTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, in the same order, so the fragment holds no view
    // references afterwards and any later access sees null.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.appBar = null;
    target.tvDescription = null;
    target.btn24h = null;
    target.btn7d = null;
    target.btn30d = null;
    target.llTimeContainer = null;
    target.tvFlowTitle = null;
    target.tvPrefer = null;
    target.tvFlowInCount = null;
    target.tvUpdateTime = null;
    target.tvAboutUsd = null;
    target.inText = null;
    target.tvInCount = null;
    target.tvInMoney = null;
    target.outText = null;
    target.tvOutCount = null;
    target.tvOutMoney = null;
    target.tvPercentTitle = null;
    target.btnIn = null;
    target.btnOut = null;
    target.llTake = null;
    target.pieChart = null;
    target.pieChartContainer = null;
    target.tvNetFlowText = null;
    target.netFlowUpdateTime = null;
    target.btnNet1w = null;
    target.btnNet1m = null;
    target.btnNet6m = null;
    target.llNetFlowContainer = null;
    target.tvExchangeTitle = null;
    target.tvBlowSelectText = null;
    target.allBtn = null;
    target.tvTransferDesc = null;
    target.toolbarLayout = null;
    target.contentLayout = null;
    target.netChart = null;
    target.rcvExchange = null;
  }
}
