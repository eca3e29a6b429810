/*
 * Wires the many text, chart, list and button views of BTContractBlowActivity from a root view
 * into the activity's fields. It also attaches a click handler to the allBtn view that calls the
 * activity's onViewClicked. unbind reverses this: it nulls every field it set and detaches the
 * click listener through the saved allBtnView reference. A missing id or a mismatched view class
 * throws during construction, so the layout and these ids must stay in step.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.view.RoudTextView;
import com.github.mikephil.charting.charts.PieChart;

public class BTContractBlowActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it. A null value marks the bindings as already
   * cleared.
   */
  private BTContractBlowActivity target;

  /**
   * The raw view behind allBtn, kept separately so unbind can still remove its listener after
   * target.allBtn has been cleared.
   */
  private View allBtnView;

  @UiThread
  public BTContractBlowActivity_ViewBinding(BTContractBlowActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTContractBlowActivity_ViewBinding(final BTContractBlowActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequiredViewAsType call throws IllegalStateException when the id is not under
    // source or the view found is not an instance of the given class. The quoted text names the
    // field in that message.
    target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", RuleDeclareLayout.class);
    target.btn1h = Utils.findRequiredViewAsType(source, R.id.btn_1h, "field 'btn1h'", RoudTextView.class);
    target.btn4h = Utils.findRequiredViewAsType(source, R.id.btn_4h, "field 'btn4h'", RoudTextView.class);
    target.btn24h = Utils.findRequiredViewAsType(source, R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RiseNFallProgressView.class);
    target.tvBlowTxt = Utils.findRequiredViewAsType(source, R.id.tv_blow_txt, "field 'tvBlowTxt'", TextView.class);
    target.tvBlow = Utils.findRequiredViewAsType(source, R.id.tv_blow, "field 'tvBlow'", TextView.class);
    target.tvBlowTime = Utils.findRequiredViewAsType(source, R.id.tv_blow_time, "field 'tvBlowTime'", TextView.class);
    target.tvDuoBlow = Utils.findRequiredViewAsType(source, R.id.tv_duo_blow, "field 'tvDuoBlow'", TextView.class);
    target.tvKongBlow = Utils.findRequiredViewAsType(source, R.id.tv_kong_blow, "field 'tvKongBlow'", TextView.class);
    // divider is fetched as a plain View, so any view class is accepted for this id.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tv1hBlowRatioText = Utils.findRequiredViewAsType(source, R.id.tv_1h_blow_ratio_text, "field 'tv1hBlowRatioText'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.rcvExchangeVolume = Utils.findRequiredViewAsType(source, R.id.rcv_exchange_volume, "field 'rcvExchangeVolume'", RecyclerView.class);
    target.tvEveryDayBlowText = Utils.findRequiredViewAsType(source, R.id.tv_every_day_blow_text, "field 'tvEveryDayBlowText'", TextView.class);
    target.tvBlowUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_blow_update_time, "field 'tvBlowUpdateTime'", TextView.class);
    target.tvDuoLabel = Utils.findRequiredViewAsType(source, R.id.tv_duo_label, "field 'tvDuoLabel'", TextView.class);
    target.tvKongLabel = Utils.findRequiredViewAsType(source, R.id.tv_kong_label, "field 'tvKongLabel'", TextView.class);
    target.tvEveryExchangeBlowText = Utils.findRequiredViewAsType(source, R.id.tv_every_exchange_blow_text, "field 'tvEveryExchangeBlowText'", TextView.class);
    target.tvExchagneUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_exchagne_update_time, "field 'tvExchagneUpdateTime'", TextView.class);
    target.rcvExchangeLabel = Utils.findRequiredViewAsType(source, R.id.rcv_exchange_label, "field 'rcvExchangeLabel'", RecyclerView.class);
    target.tvAnalyseText = Utils.findRequiredViewAsType(source, R.id.tv_analyse_text, "field 'tvAnalyseText'", TextView.class);
    target.tv24hBlow = Utils.findRequiredViewAsType(source, R.id.tv_24h_blow, "field 'tv24hBlow'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvBlowSelectText = Utils.findRequiredViewAsType(source, R.id.tv_blow_select_text, "field 'tvBlowSelectText'", TextView.class);
    // allBtn is found untyped first because the same View object is needed both for the cast and
    // for the listener. The description names the method too, so the error for a missing view also
    // points at the click handler.
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'allBtn' and method 'onViewClicked'");
    target.allBtn = Utils.castView(view, R.id.all_btn, "field 'allBtn'", FrameLayout.class);
    allBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts after each
    // handled click, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMainPercent = Utils.findRequiredViewAsType(source, R.id.tv_main_percent, "field 'tvMainPercent'", TextView.class);
    target.tvBlowMoney = Utils.findRequiredViewAsType(source, R.id.tv_blow_money, "field 'tvBlowMoney'", TextView.class);
    target.tvOtherPercent = Utils.findRequiredViewAsType(source, R.id.tv_other_percent, "field 'tvOtherPercent'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.llBlowDataContainer = Utils.findRequiredViewAsType(source, R.id.ll_blow_data_container, "field 'llBlowDataContainer'", LinearLayout.class);
    target.rcvDeal = Utils.findRequiredViewAsType(source, R.id.rcv_deal, "field 'rcvDeal'", RecyclerView.class);
    // The field name differs from the id here: tvDesc is bound to tv_analyse_desc.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_analyse_desc, "field 'tvDesc'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Both bar charts share one class, so swapping their ids in the layout would not throw. The
    // two fields would just point at each other's views.
    target.everyBlowChart = Utils.findRequiredViewAsType(source, R.id.every_blow_chart, "field 'everyBlowChart'", CustomMarkerBarChart.class);
    target.exchangeBarChart = Utils.findRequiredViewAsType(source, R.id.exchange_bar_chart, "field 'exchangeBarChart'", CustomMarkerBarChart.class);
    // This id comes from com.xh.lib's R, not com.welvonex.R. The layout must use that library id for
    // the container.
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared, so a second unbind
    // throws instead of running again.
    BTContractBlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeclare = null;
    target.btn1h = null;
    target.btn4h = null;
    target.btn24h = null;
    target.llTimeContainer = null;
    target.progress = null;
    target.tvBlowTxt = null;
    target.tvBlow = null;
    target.tvBlowTime = null;
    target.tvDuoBlow = null;
    target.tvKongBlow = null;
    target.divider = null;
    target.tv1hBlowRatioText = null;
    target.pieChart = null;
    target.rcvExchangeVolume = null;
    target.tvEveryDayBlowText = null;
    target.tvBlowUpdateTime = null;
    target.tvDuoLabel = null;
    target.tvKongLabel = null;
    target.tvEveryExchangeBlowText = null;
    target.tvExchagneUpdateTime = null;
    target.rcvExchangeLabel = null;
    target.tvAnalyseText = null;
    target.tv24hBlow = null;
    target.tvUpdateTime = null;
    target.tvBlowSelectText = null;
    target.allBtn = null;
    target.tvMainPercent = null;
    target.tvBlowMoney = null;
    target.tvOtherPercent = null;
    target.tvOtherMoney = null;
    target.llBlowDataContainer = null;
    target.rcvDeal = null;
    target.tvDesc = null;
    target.refreshLayout = null;
    target.everyBlowChart = null;
    target.exchangeBarChart = null;
    target.container = null;

    // Removing the listener drops the activity reference captured by the anonymous listener, so
    // the view no longer keeps the activity reachable. This step relies on the constructor having
    // set allBtnView.
    allBtnView.setOnClickListener(null);
    allBtnView = null;
  }
}
