/*
 * Binds each annotated field of USDTChainMonitorLayout to its child view by id, and sets those
 * fields back to null on unbind.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.welvonex.login.view.RoudTextView;
import com.google.android.material.tabs.TabLayout;

public class USDTChainMonitorLayout_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which lets a later unbind detect that the bindings are already gone.
   */
  private USDTChainMonitorLayout target;

  public USDTChainMonitorLayout_ViewBinding(USDTChainMonitorLayout target) {
    // The layout is both the object that receives the fields and the view searched for them.
    this(target, target);
  }

  public USDTChainMonitorLayout_ViewBinding(USDTChainMonitorLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, and the
    // field description given here names the culprit in the message.
    target.tv24hNetFlow = Utils.findRequiredViewAsType(source, R.id.tv_24h_net_flow, "field 'tv24hNetFlow'", TextView.class);
    target.tv24hFlow = Utils.findRequiredViewAsType(source, R.id.tv_24h_flow, "field 'tv24hFlow'", TextView.class);
    target.tv24hFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_24h_flow_out, "field 'tv24hFlowOut'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", CustomMarkerBarChart.class);
    target.tvMonitorTitle = Utils.findRequiredViewAsType(source, R.id.tv_monitor_title, "field 'tvMonitorTitle'", TextView.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.mNetTrin = Utils.findRequiredViewAsType(source, R.id.tv_net_t_in, "field 'mNetTrin'", TextView.class);
    target.mTrin = Utils.findRequiredViewAsType(source, R.id.tv_tr_in, "field 'mTrin'", TextView.class);
    target.mOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mOut'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.btn24h = Utils.findRequiredViewAsType(source, R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    target.btn1w = Utils.findRequiredViewAsType(source, R.id.btn_1w, "field 'btn1w'", RoudTextView.class);
    target.mBottomTitle = Utils.findRequiredViewAsType(source, R.id.bottom_title, "field 'mBottomTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    USDTChainMonitorLayout target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the layout's references to its child views, and the chart among
    // them.
    target.tv24hNetFlow = null;
    target.tv24hFlow = null;
    target.tv24hFlowOut = null;
    target.barChart = null;
    target.tvMonitorTitle = null;
    target.rgTime = null;
    target.mNetTrin = null;
    target.mTrin = null;
    target.mOut = null;
    target.tabLayout = null;
    target.btn24h = null;
    target.btn1w = null;
    target.mBottomTitle = null;
  }
}
