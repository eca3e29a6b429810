/*
 * Connects DexVolumeLayout's annotated fields to the views in its inflated layout and wires the
 * line container click to onViewClicked; unbind reverses this. Each lookup names its field in a
 * description string, so a missing or wrongly typed view reports which binding failed.
 */
package com.welvonex.dex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.DexLineChart;

public class DexVolumeLayout_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first, so a second call is detected.
   */
  private DexVolumeLayout target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View llLineContainerView;

  public DexVolumeLayout_ViewBinding(DexVolumeLayout target) {
    // The layout is inflated into the DexVolumeLayout itself, so that view is both the target and
    // the root searched for children.
    this(target, target);
  }

  public DexVolumeLayout_ViewBinding(final DexVolumeLayout target, View source) {
    this.target = target;

    target.tvDexVolume = Utils.findRequiredViewAsType(source, R.id.tv_dex_volume, "field 'tvDexVolume'", TextView.class);
    target.llDexDetails = Utils.findRequiredViewAsType(source, R.id.ll_dex_details, "field 'llDexDetails'", LinearLayout.class);
    target.tvYesterdayVolume = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_volume, "field 'tvYesterdayVolume'", TextView.class);
    target.tvYesterdayRise = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_rise, "field 'tvYesterdayRise'", TextView.class);
    // Found once as a plain View because it carries both the field and the click method, then cast
    // for the field.
    llLineContainerView = Utils.findRequiredView(source, R.id.ll_line_container, "field 'llLineContainer' and method 'onViewClicked'");
    target.llLineContainer = Utils.castView(llLineContainerView, R.id.ll_line_container, "field 'llLineContainer'", LinearLayout.class);
    // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
    llLineContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", DexLineChart.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
  }

  @Override
  public void unbind() {
    DexVolumeLayout target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDexVolume = null;
    target.llDexDetails = null;
    target.tvYesterdayVolume = null;
    target.tvYesterdayRise = null;
    target.llLineContainer = null;
    target.mChart = null;
    target.tvArrow = null;

    // Removing the listener drops the last reference this binding's callback holds to target.
    llLineContainerView.setOnClickListener(null);
    llLineContainerView = null;
  }
}
