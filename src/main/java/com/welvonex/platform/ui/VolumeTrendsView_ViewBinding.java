/*
 * Connects VolumeTrendsView's update-time label and line chart to their views by resource id,
 * throwing when a view is absent or of another type. unbind nulls both fields and rejects a second
 * call.
 */
package com.welvonex.platform.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;

public class VolumeTrendsView_ViewBinding implements Unbinder {
  private VolumeTrendsView target;

  @UiThread
  public VolumeTrendsView_ViewBinding(VolumeTrendsView target) {
    // The view doubles as the search root because its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public VolumeTrendsView_ViewBinding(VolumeTrendsView target, View source) {
    this.target = target;

    target.tvVolUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_vol_update_time, "field 'tvVolUpdateTime'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.volume_chart, "field 'mChart'", CustomMarkerLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeTrendsView target = this.target;
    // Guards against double unbinding: once target is nulled, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVolUpdateTime = null;
    target.mChart = null;
  }
}
