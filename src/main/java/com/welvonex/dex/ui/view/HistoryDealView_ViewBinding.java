/*
 * Sets and clears HistoryDealView's historyChart field. The one-argument constructor searches the
 * view itself. unbind nulls the field and can succeed only once per binding.
 */
package com.welvonex.dex.ui.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class HistoryDealView_ViewBinding implements Unbinder {
  private HistoryDealView target;

  @UiThread
  public HistoryDealView_ViewBinding(HistoryDealView target) {
    this(target, target);
  }

  @UiThread
  public HistoryDealView_ViewBinding(HistoryDealView target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a HistoryDealChart, naming the field in
    // the message.
    target.historyChart = Utils.findRequiredViewAsType(source, R.id.history_chart, "field 'historyChart'", HistoryDealChart.class);
  }

  @Override
  public void unbind() {
    HistoryDealView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyChart = null;
  }
}
