/*
 * Fills FutureFundFragment's @BindView fields from the inflated layout and clears them again on
 * unbind. The constructor looks up every id in source at once, so a layout missing any one of them
 * fails during binding rather than later. unbind may be called only once per instance.
 */
package com.welvonex.Futures.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.FundStatisticsView;
import com.welvonex.R;
import com.github.mikephil.charting.charts.LineChart;

public class FutureFundFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private FutureFundFragment target;

  public FutureFundFragment_ViewBinding(FutureFundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, naming the field from the quoted
    // description, when the id is absent from source or the view has another type.
    target.distributeView = Utils.findRequiredViewAsType(source, R.id.distribute_view, "field 'distributeView'", TwentyFourHourDistributeView.class);
    target.statisticsView = Utils.findRequiredViewAsType(source, R.id.statistics_view, "field 'statisticsView'", FundStatisticsView.class);
    target.tvTotalFlow = Utils.findRequiredViewAsType(source, R.id.tv_total_flow, "field 'tvTotalFlow'", TextView.class);
    target.tvBigFlow = Utils.findRequiredViewAsType(source, R.id.tv_big_flow, "field 'tvBigFlow'", TextView.class);
    target.tvMiddleFlow = Utils.findRequiredViewAsType(source, R.id.tv_middle_flow, "field 'tvMiddleFlow'", TextView.class);
    target.tvSmallFlow = Utils.findRequiredViewAsType(source, R.id.tv_small_flow, "field 'tvSmallFlow'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tvFlowInUnit = Utils.findRequiredViewAsType(source, R.id.tv_flow_in_unit, "field 'tvFlowInUnit'", TextView.class);
    target.tvFlowOutUnit = Utils.findRequiredViewAsType(source, R.id.tv_flow_out_unit, "field 'tvFlowOutUnit'", TextView.class);
    target.tvBigFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_big_flow_in, "field 'tvBigFlowIn'", TextView.class);
    target.tvBigFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_big_flow_out, "field 'tvBigFlowOut'", TextView.class);
    target.tvMiddleFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_middle_flow_in, "field 'tvMiddleFlowIn'", TextView.class);
    target.tvMiddleFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_middle_flow_out, "field 'tvMiddleFlowOut'", TextView.class);
    target.tvSmallFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_small_flow_in, "field 'tvSmallFlowIn'", TextView.class);
    target.tvSmallFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_small_flow_out, "field 'tvSmallFlowOut'", TextView.class);
  }

  @Override
  public void unbind() {
    FutureFundFragment target = this.target;
    // Checked before clearing, so a second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // fragment.
    this.target = null;

    // Every bound field is set to null, so the fragment keeps no views once its layout is torn
    // down.
    target.distributeView = null;
    target.statisticsView = null;
    target.tvTotalFlow = null;
    target.tvBigFlow = null;
    target.tvMiddleFlow = null;
    target.tvSmallFlow = null;
    target.chart = null;
    target.tvFlowInUnit = null;
    target.tvFlowOutUnit = null;
    target.tvBigFlowIn = null;
    target.tvBigFlowOut = null;
    target.tvMiddleFlowIn = null;
    target.tvMiddleFlowOut = null;
    target.tvSmallFlowIn = null;
    target.tvSmallFlowOut = null;
  }
}
