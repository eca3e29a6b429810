/*
 * Binds the two views a MortgageTop10Fragment uses to their ids in its inflated layout, failing if
 * either is missing or has the wrong type; unbind later clears both fields and the held target, so
 * a second unbind call throws.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;

public class MortgageTop10Fragment_ViewBinding implements Unbinder {
  private MortgageTop10Fragment target;

  public MortgageTop10Fragment_ViewBinding(MortgageTop10Fragment target, View source) {
    this.target = target;

    target.tvTop10UpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_top10_update_time, "field 'tvTop10UpdateTime'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.mortgage_bar_chart, "field 'barChart'", CustomMarkerBarChart.class);
  }

  @Override
  public void unbind() {
    MortgageTop10Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop10UpdateTime = null;
    target.barChart = null;
  }
}
