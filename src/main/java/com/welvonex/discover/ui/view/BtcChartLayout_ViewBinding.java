/*
 * Binds the child views of a BtcChartLayout to its fields by looking each id up in a source view,
 * and clears them again on unbind. The constructor resolves every field in turn and throws, naming
 * the field, when a view is missing or of the wrong type. It also attaches a debounced click
 * listener to the price text view that forwards to the target's onViewClicked. unbind may run only
 * once: it nulls the target reference first, then every bound field, then detaches the listener
 * from the price view it kept.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public class BtcChartLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null here marks the bindings as already cleared.
   */
  private BtcChartLayout target;

  /**
   * Kept apart from the target's tvPrice field so unbind can still reach the view and remove its
   * listener after that field has been nulled.
   */
  private View tvPriceView;

  /**
   * Searches the target's own view tree, so the layout must already be inflated into it.
   */
  public BtcChartLayout_ViewBinding(BtcChartLayout target) {
    this(target, target);
  }

  /**
   * Every lookup runs against source, and any failure throws before the remaining fields are
   * assigned.
   */
  public BtcChartLayout_ViewBinding(final BtcChartLayout target, View source) {
    this.target = target;

    View view;
    // The price view is first fetched as a plain View because it serves both the field and the
    // click handler; the description names both, so an error says which bindings were affected.
    view = Utils.findRequiredView(source, 2131365035, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, 2131365035, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining field is required: the lookup throws if the id is absent or the view is not
    // of the given class, so mChart must be a CustomLineChart while contractChart and volumeChart
    // only need to be LineCharts.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.net_flow_chart, "field 'mChart'", CustomLineChart.class);
    target.tvBtcTitle = Utils.findRequiredViewAsType(source, R.id.tv_btc_title, "field 'tvBtcTitle'", TextView.class);
    target.contractChart = Utils.findRequiredViewAsType(source, R.id.contract_chart, "field 'contractChart'", LineChart.class);
    target.tvContractMoney = Utils.findRequiredViewAsType(source, R.id.tv_contract_money, "field 'tvContractMoney'", TextView.class);
    target.volumeChart = Utils.findRequiredViewAsType(source, R.id.volume_chart, "field 'volumeChart'", LineChart.class);
    target.tvVolumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_volume_money, "field 'tvVolumeMoney'", TextView.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
    target.tvCashIn = Utils.findRequiredViewAsType(source, R.id.tv_cash_in, "field 'tvCashIn'", TextView.class);
    target.tvContractIn = Utils.findRequiredViewAsType(source, R.id.tv_contract_in, "field 'tvContractIn'", TextView.class);
    target.tvBtcUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_btc_update_time, "field 'tvBtcUpdateTime'", TextView.class);
    target.tv1hTotalChange = Utils.findRequiredViewAsType(source, R.id.tv_1h_total_change, "field 'tv1hTotalChange'", TextView.class);
    target.tv24hTotalChange = Utils.findRequiredViewAsType(source, R.id.tv_24h_total_change, "field 'tv24hTotalChange'", TextView.class);
    target.tv1hContractChange = Utils.findRequiredViewAsType(source, R.id.tv_1h_contract_change, "field 'tv1hContractChange'", TextView.class);
    target.tv24hContractChange = Utils.findRequiredViewAsType(source, R.id.tv_24h_contract_change, "field 'tv24hContractChange'", TextView.class);
    target.rcyLongShort = Utils.findRequiredViewAsType(source, R.id.rcy_long_short, "field 'rcyLongShort'", RecyclerView.class);
    target.rcyBlowUp = Utils.findRequiredViewAsType(source, R.id.rcy_blow_up, "field 'rcyBlowUp'", RecyclerView.class);
    target.tvBtcPrice = Utils.findRequiredViewAsType(source, R.id.tv_btc_price, "field 'tvBtcPrice'", TextView.class);
    target.tvBtcPercent = Utils.findRequiredViewAsType(source, R.id.tv_btc_percent, "field 'tvBtcPercent'", TextView.class);
    target.tvTotalVolumeUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_total_volume_update_time, "field 'tvTotalVolumeUpdateTime'", TextView.class);
    target.tvTotalChartDesc = Utils.findRequiredViewAsType(source, R.id.tv_total_chart_desc, "field 'tvTotalChartDesc'", TextView.class);
    target.tvContractChartDesc = Utils.findRequiredViewAsType(source, R.id.tv_contract_chart_desc, "field 'tvContractChartDesc'", TextView.class);
    target.tvContractHoldUpdate = Utils.findRequiredViewAsType(source, R.id.tv_contract_hold_update, "field 'tvContractHoldUpdate'", TextView.class);
    target.tvLongShortUpdate = Utils.findRequiredViewAsType(source, R.id.tv_long_short_update, "field 'tvLongShortUpdate'", TextView.class);
    target.tvLowUpdate = Utils.findRequiredViewAsType(source, R.id.tv_low_update, "field 'tvLowUpdate'", TextView.class);
    target.tvIndexTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_title, "field 'tvIndexTitle'", TextView.class);
    target.llTotalVolume = Utils.findRequiredViewAsType(source, R.id.ll_total_volume, "field 'llTotalVolume'", LinearLayout.class);
    target.llPositionContainer = Utils.findRequiredViewAsType(source, R.id.ll_position_container, "field 'llPositionContainer'", LinearLayout.class);
    target.llHoldContainer = Utils.findRequiredViewAsType(source, R.id.ll_hold_container, "field 'llHoldContainer'", LinearLayout.class);
    target.indexTab = Utils.findRequiredViewAsType(source, R.id.index_tab, "field 'indexTab'", TabLayout.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvCurrentPercent = Utils.findRequiredViewAsType(source, R.id.tv_current_percent, "field 'tvCurrentPercent'", TextView.class);
    target.tvVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_volume_title, "field 'tvVolumeTitle'", TextView.class);
    target.tvBtcContractHold = Utils.findRequiredViewAsType(source, R.id.tv_btc_contract_hold, "field 'tvBtcContractHold'", TextView.class);
    target.tvBtcLongShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_btc_long_short_title, "field 'tvBtcLongShortTitle'", TextView.class);
    target.tvBtcContractBlow = Utils.findRequiredViewAsType(source, R.id.tv_btc_contract_blow, "field 'tvBtcContractBlow'", TextView.class);
    target.tvOtherData = Utils.findRequiredViewAsType(source, R.id.tv_other_data, "field 'tvOtherData'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second call sees null and throws
    // rather than clearing twice.
    BtcChartLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields by the layout fails with a NullPointerException
    // instead of touching a detached view.
    target.tvPrice = null;
    target.mChart = null;
    target.tvBtcTitle = null;
    target.contractChart = null;
    target.tvContractMoney = null;
    target.volumeChart = null;
    target.tvVolumeMoney = null;
    target.llChart = null;
    target.rvMarket = null;
    target.tvCashIn = null;
    target.tvContractIn = null;
    target.tvBtcUpdateTime = null;
    target.tv1hTotalChange = null;
    target.tv24hTotalChange = null;
    target.tv1hContractChange = null;
    target.tv24hContractChange = null;
    target.rcyLongShort = null;
    target.rcyBlowUp = null;
    target.tvBtcPrice = null;
    target.tvBtcPercent = null;
    target.tvTotalVolumeUpdateTime = null;
    target.tvTotalChartDesc = null;
    target.tvContractChartDesc = null;
    target.tvContractHoldUpdate = null;
    target.tvLongShortUpdate = null;
    target.tvLowUpdate = null;
    target.tvIndexTitle = null;
    target.llTotalVolume = null;
    target.llPositionContainer = null;
    target.llHoldContainer = null;
    target.indexTab = null;
    target.tvCurrentPrice = null;
    target.tvCurrentPercent = null;
    target.tvVolumeTitle = null;
    target.tvBtcContractHold = null;
    target.tvBtcLongShortTitle = null;
    target.tvBtcContractBlow = null;
    target.tvOtherData = null;

    // The listener's anonymous class captures the target, so removing it from the saved view drops
    // that last reference.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
  }
}
