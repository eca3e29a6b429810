/*
 * Connects a HolderChartView's view fields to children of a view hierarchy by id, and clears them
 * again. The constructor fills every field at once, and unbind sets each back to null so the
 * target no longer holds those views. unbind can run once per binding; a second call throws
 * IllegalStateException.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class HolderChartView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private HolderChartView target;

  /**
   * Uses the target as its own source, since HolderChartView inflates its layout into itself.
   */
  public HolderChartView_ViewBinding(HolderChartView target) {
    this(target, target);
  }

  public HolderChartView_ViewBinding(HolderChartView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in the message.
    target.cbTop10 = Utils.findRequiredViewAsType(source, R.id.cb_top10, "field 'cbTop10'", CheckBox.class);
    target.cbTop20 = Utils.findRequiredViewAsType(source, R.id.cb_top20, "field 'cbTop20'", CheckBox.class);
    target.cbTop50 = Utils.findRequiredViewAsType(source, R.id.cb_top50, "field 'cbTop50'", CheckBox.class);
    target.cbTop100 = Utils.findRequiredViewAsType(source, R.id.cb_top100, "field 'cbTop100'", CheckBox.class);
    target.holderChart = Utils.findRequiredViewAsType(source, R.id.holder_line_chart, "field 'holderChart'", HolderChart.class);
    target.barChartView = Utils.findRequiredViewAsType(source, R.id.holder_bar_chart, "field 'barChartView'", BarChartView.class);
    target.holderTime = Utils.findRequiredViewAsType(source, R.id.holder_time, "field 'holderTime'", TextView.class);
    target.tvTopTen = Utils.findRequiredViewAsType(source, R.id.tv_top_ten, "field 'tvTopTen'", TextView.class);
    target.tvTop20 = Utils.findRequiredViewAsType(source, R.id.tv_top_20, "field 'tvTop20'", TextView.class);
    target.tvTop50 = Utils.findRequiredViewAsType(source, R.id.tv_top_50, "field 'tvTop50'", TextView.class);
    target.tvTop100 = Utils.findRequiredViewAsType(source, R.id.tv_top_100, "field 'tvTop100'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HolderChartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.cbTop10 = null;
    target.cbTop20 = null;
    target.cbTop50 = null;
    target.cbTop100 = null;
    target.holderChart = null;
    target.barChartView = null;
    target.holderTime = null;
    target.tvTopTen = null;
    target.tvTop20 = null;
    target.tvTop50 = null;
    target.tvTop100 = null;
    target.llDesc = null;
  }
}
