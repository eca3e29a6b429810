/*
 * Binds the title, the two balance text views and the DexLineChart of ExchangeWalletLeftLayout by
 * id from a source view, and sets them to null on unbind.
 */
package com.welvonex.dex.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.DexLineChart;

public class ExchangeWalletLeftLayout_ViewBinding implements Unbinder {
  private ExchangeWalletLeftLayout target;

  public ExchangeWalletLeftLayout_ViewBinding(ExchangeWalletLeftLayout target) {
    // Searches for the views under the layout itself.
    this(target, target);
  }

  public ExchangeWalletLeftLayout_ViewBinding(ExchangeWalletLeftLayout target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class, and the
    // description string names the field in that error. The chart view must be a DexLineChart.
    target.tvWalletTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_title, "field 'tvWalletTitle'", TextView.class);
    target.tvWalletCurrentLeft = Utils.findRequiredViewAsType(source, R.id.tv_wallet_current_left, "field 'tvWalletCurrentLeft'", TextView.class);
    target.tvWalletCurrentLeftUsd = Utils.findRequiredViewAsType(source, R.id.tv_wallet_current_left_usd, "field 'tvWalletCurrentLeftUsd'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.wallet_left_chart, "field 'mChart'", DexLineChart.class);
  }

  @Override
  public void unbind() {
    ExchangeWalletLeftLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.tvWalletTitle = null;
    target.tvWalletCurrentLeft = null;
    target.tvWalletCurrentLeftUsd = null;
    target.mChart = null;
  }
}
