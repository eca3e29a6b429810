/*
 * Connects the fields of SeMarketLayout to the views of its inflated layout and later clears them.
 * The two-argument constructor looks up a list, three period buttons, two texts and a chart, and
 * unbind sets all of them back to null. A binding can be cleared only once, because after the
 * first unbind it no longer holds its target.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.welvonex.login.view.RoudTextView;

/**
 * Binds SeMarketLayout's @BindView fields by id; every id is required, so a missing view or a view
 * of another type throws.
 */
public class SeMarketLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null marks a binding already cleared.
   */
  private SeMarketLayout target;

  public SeMarketLayout_ViewBinding(SeMarketLayout target) {
    // The view is its own source, since it inflated its layout into itself.
    this(target, target);
  }

  /**
   * Each lookup checks both the id and the class, throwing at once on a missing view or one of
   * another type.
   */
  public SeMarketLayout_ViewBinding(SeMarketLayout target, View source) {
    this.target = target;

    target.rcvCoinName = Utils.findRequiredViewAsType(source, R.id.rcv_coin_name, "field 'rcvCoinName'", RecyclerView.class);
    // The pairing is by id, whatever the field is called: btn24h gets btn_1d, btn1w gets btn_1m
    // and btn1m gets btn_1y.
    target.btn24h = Utils.findRequiredViewAsType(source, R.id.btn_1d, "field 'btn24h'", RoudTextView.class);
    target.btn1w = Utils.findRequiredViewAsType(source, R.id.btn_1m, "field 'btn1w'", RoudTextView.class);
    target.btn1m = Utils.findRequiredViewAsType(source, R.id.btn_1y, "field 'btn1m'", RoudTextView.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'tvUpdatetime'", TextView.class);
    target.tvStableTitle = Utils.findRequiredViewAsType(source, R.id.tv_stable_title, "field 'tvStableTitle'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.stable_line_chart, "field 'mChart'", CustomMarkerLineChart.class);
  }

  @Override
  public void unbind() {
    SeMarketLayout target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the view is no longer reachable from this binding.
    this.target = null;

    target.rcvCoinName = null;
    target.btn24h = null;
    target.btn1w = null;
    target.btn1m = null;
    target.tvUpdatetime = null;
    target.tvStableTitle = null;
    target.mChart = null;
  }
}
