/*
 * Looks up the activity's views by id under the given root and assigns them to the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it can only find views that are already in the activity's
 * layout. findRequiredViewAsType fails when a view is missing or has the wrong type, which is why
 * every field can be used without a null check once binding succeeds. unbind can run only once,
 * because the target reference is cleared as the first step.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.discover.ui.view.AnalyseBTC24HfundLayout;
import com.welvonex.discover.ui.view.BTC24hnetLayout;
import com.welvonex.discover.ui.view.BTCInOutTrendsLayout;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.view.BaseTitle;

/**
 * Binds the activity's seven views. base_title resolves through the kline chart library's R,
 * container through com.xh.lib.R, and the rest through com.welvonex.R.
 */
public class BTCFundFlowActivity_ViewBinding implements Unbinder {
  private BTCFundFlowActivity target;

  public BTCFundFlowActivity_ViewBinding(BTCFundFlowActivity target) {
    // The window's decor view covers the whole activity layout, including the title and the
    // container.
    this(target, target.getWindow().getDecorView());
  }

  public BTCFundFlowActivity_ViewBinding(BTCFundFlowActivity target, View source) {
    this.target = target;

    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    target.ruleLayout = Utils.findRequiredViewAsType(source, com.welvonex.R.id.rule_layout, "field 'ruleLayout'", RuleDeclareLayout.class);
    target.btc24hNetLayout = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btc_24h_net_layout, "field 'btc24hNetLayout'", BTC24hnetLayout.class);
    target.btcInOutTrends = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btc_in_out_trends, "field 'btcInOutTrends'", BTCInOutTrendsLayout.class);
    target.btc24hFund = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btc_24h_fund, "field 'btc24hFund'", AnalyseBTC24HfundLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btc_fun_flow_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTCFundFlowActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.ruleLayout = null;
    target.btc24hNetLayout = null;
    target.btcInOutTrends = null;
    target.btc24hFund = null;
    target.refreshLayout = null;
    target.container = null;
  }
}
