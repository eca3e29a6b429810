/*
 * Connects VolumePercentView's chart and row-container fields to their views by resource id,
 * failing with an exception when a view is absent or of the wrong type. unbind nulls both fields
 * and may be called only once per binding.
 */
package com.welvonex.platform.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.github.mikephil.charting.charts.PieChart;

public class VolumePercentView_ViewBinding implements Unbinder {
  private VolumePercentView target;

  @UiThread
  public VolumePercentView_ViewBinding(VolumePercentView target) {
    // Uses the view itself as the root to search, since the layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public VolumePercentView_ViewBinding(VolumePercentView target, View source) {
    this.target = target;

    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
    target.llContractContainer = Utils.findRequiredViewAsType(source, R.id.ll_contract_container, "field 'llContractContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumePercentView target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.llContractContainer = null;
  }
}
