/*
 * Connects a CirculationLayout to its child views. The constructor looks up four required views by
 * id under the source view and stores them in the target's fields. unbind clears those fields, and
 * it may run only once.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.github.mikephil.charting.charts.PieChart;

public class CirculationLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private CirculationLayout target;

  public CirculationLayout_ViewBinding(CirculationLayout target) {
    // The layout itself is the root searched for the child views.
    this(target, target);
  }

  public CirculationLayout_ViewBinding(CirculationLayout target, View source) {
    this.target = target;

    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
    target.rvUsdtReleasePercent = Utils.findRequiredViewAsType(source, R.id.rv_usdt_release_percent, "field 'rvUsdtReleasePercent'", RecyclerView.class);
    target.usdtReleaseTitle = Utils.findRequiredViewAsType(source, R.id.usdt_release_title, "field 'usdtReleaseTitle'", TextView.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'tvUpdatetime'", TextView.class);
  }

  @Override
  public void unbind() {
    CirculationLayout target = this.target;
    // The field is nulled before the views are cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.rvUsdtReleasePercent = null;
    target.usdtReleaseTitle = null;
    target.tvUpdatetime = null;
  }
}
