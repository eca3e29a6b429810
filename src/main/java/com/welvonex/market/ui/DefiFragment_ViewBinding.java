/*
 * Butter Knife binding for DefiFragment. Given the fragment and its inflated root, it looks up six
 * required views by id, checks each against the expected type and assigns it to the fragment's
 * fields. unbind drops those references. A second unbind throws IllegalStateException because
 * target has already been nulled. There is no one-argument constructor here, unlike the activity
 * bindings; the fragment root is always passed in.
 */
package com.welvonex.market.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.market.ui.view.DefiCoinStorageLayout;
import com.welvonex.market.ui.view.DefiHistoryRateLayout;
import com.welvonex.market.ui.view.DefiMainCoinLayout;
import com.welvonex.market.ui.view.DefiRateLayout;

public class DefiFragment_ViewBinding implements Unbinder {
  private DefiFragment target;

  /**
   * Each lookup throws when its id is missing from source or the view has the wrong type. So a
   * layout without all six ids fails at bind time, not later on first use.
   */
  public DefiFragment_ViewBinding(DefiFragment target, View source) {
    this.target = target;

    target.summaryLayout = Utils.findRequiredViewAsType(source, R.id.summary_layout, "field 'summaryLayout'", DefiSummaryLayout.class);
    target.historyRateLayout = Utils.findRequiredViewAsType(source, R.id.history_rate_layout, "field 'historyRateLayout'", DefiHistoryRateLayout.class);
    target.coinStorageLayout = Utils.findRequiredViewAsType(source, R.id.coin_storage_layout, "field 'coinStorageLayout'", DefiCoinStorageLayout.class);
    target.defiMainLayout = Utils.findRequiredViewAsType(source, R.id.defi_main_layout, "field 'defiMainLayout'", DefiMainCoinLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rateLayout = Utils.findRequiredViewAsType(source, R.id.rate_layout, "field 'rateLayout'", DefiRateLayout.class);
  }

  @Override
  public void unbind() {
    DefiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment object lives
    // on.
    target.summaryLayout = null;
    target.historyRateLayout = null;
    target.coinStorageLayout = null;
    target.defiMainLayout = null;
    target.refreshLayout = null;
    target.rateLayout = null;
  }
}
