/*
 * Binds the four views a MortgageVolumeFragment uses, the update-time, volume and global-percent
 * texts and the line chart, to their ids in the inflated layout, failing if any is missing or of
 * the wrong type. unbind clears all four fields and the held target, so the fragment must not
 * touch them afterwards.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;

public class MortgageVolumeFragment_ViewBinding implements Unbinder {
  private MortgageVolumeFragment target;

  public MortgageVolumeFragment_ViewBinding(MortgageVolumeFragment target, View source) {
    this.target = target;

    target.tvMortgageUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_update_time, "field 'tvMortgageUpdateTime'", TextView.class);
    target.tvMortgageVolume = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_volume, "field 'tvMortgageVolume'", TextView.class);
    target.tvGlobalMortgagePercent = Utils.findRequiredViewAsType(source, R.id.tv_global_mortgage_percent, "field 'tvGlobalMortgagePercent'", TextView.class);
    target.volumeChart = Utils.findRequiredViewAsType(source, R.id.volume_chart, "field 'volumeChart'", CustomLineChart.class);
  }

  @Override
  public void unbind() {
    MortgageVolumeFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMortgageUpdateTime = null;
    target.tvMortgageVolume = null;
    target.tvGlobalMortgagePercent = null;
    target.volumeChart = null;
  }
}
