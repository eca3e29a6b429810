/*
 * Binds the five child views of a HeatCoinChartView to its fields by resource id when constructed,
 * and clears those fields on unbind. Each lookup goes through findRequiredViewAsType, so a missing
 * view, or a view of the wrong class, fails at binding time rather than on later use.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class HeatCoinChartView_ViewBinding implements Unbinder {
  private HeatCoinChartView target;

  public HeatCoinChartView_ViewBinding(HeatCoinChartView target) {
    // With no separate source, the target view itself is searched for its own children.
    this(target, target);
  }

  public HeatCoinChartView_ViewBinding(HeatCoinChartView target, View source) {
    this.target = target;

    target.socialTradeChart = Utils.findRequiredViewAsType(source, R.id.social_trade_chart, "field 'socialTradeChart'", HeatCoinChart.class);
    target.tvHolderTime = Utils.findRequiredViewAsType(source, R.id.tv_holder_time, "field 'tvHolderTime'", TextView.class);
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeatCoinChartView target = this.target;
    // Clearing the target first means a second unbind fails with this exception instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialTradeChart = null;
    target.tvHolderTime = null;
    target.tvDataType = null;
    target.tvCount = null;
    target.container = null;
  }
}
