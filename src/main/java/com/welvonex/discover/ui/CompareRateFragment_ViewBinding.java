/*
 * Looks up the six views the rate comparison screen uses, by id, and stores them in the fragment's
 * fields; unbind later nulls each one.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CoinRateCompareChart;
import com.flyco.tablayout.CommonTabLayout;

public class CompareRateFragment_ViewBinding implements Unbinder {
  private CompareRateFragment target;

  public CompareRateFragment_ViewBinding(CompareRateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so the layout must contain all six.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.rateChart = Utils.findRequiredViewAsType(source, R.id.rate_chart, "field 'rateChart'", CoinRateCompareChart.class);
    target.tvHolderTime = Utils.findRequiredViewAsType(source, R.id.tv_holder_time, "field 'tvHolderTime'", TextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    target.loadMoreLoadEndView = Utils.findRequiredViewAsType(source, R.id.load_more_load_end_view, "field 'loadMoreLoadEndView'", FrameLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompareRateFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw instead of running again.
    this.target = null;

    target.tabLayout = null;
    target.rateChart = null;
    target.tvHolderTime = null;
    target.llTimeContainer = null;
    target.loadMoreLoadEndView = null;
    target.llDesc = null;
  }
}
