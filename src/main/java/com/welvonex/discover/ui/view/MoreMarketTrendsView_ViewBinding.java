/*
 * Connects each @BindView field of MoreMarketTrendsView to its child view by id, and clears those
 * fields again on unbind. The one-argument constructor searches the view itself; the two-argument
 * one searches any given root. findRequiredViewAsType throws, naming the quoted field, when an id
 * is absent or the view has another class, so every id here must exist in the inflated layout.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.platform.ui.ExchangeTrendsView;

/**
 * Holds the target only until unbind; a null target marks the bindings as already cleared.
 */
public class MoreMarketTrendsView_ViewBinding implements Unbinder {
  private MoreMarketTrendsView target;

  public MoreMarketTrendsView_ViewBinding(MoreMarketTrendsView target) {
    // The view serves as its own search root, which works because init has already inflated the
    // layout into it.
    this(target, target);
  }

  public MoreMarketTrendsView_ViewBinding(MoreMarketTrendsView target, View source) {
    this.target = target;

    // Each @BindView field in the view needs a matching line here and one in unbind, or it stays
    // null after binding or keeps its reference after unbinding.
    target.tvUsdtPrice = Utils.findRequiredViewAsType(source, R.id.tv_usdt_price, "field 'tvUsdtPrice'", TextView.class);
    target.llUsdtContainer = Utils.findRequiredViewAsType(source, R.id.ll_usdt_container, "field 'llUsdtContainer'", LinearLayout.class);
    target.tvUsdRate = Utils.findRequiredViewAsType(source, R.id.tv_usd_rate, "field 'tvUsdRate'", TextView.class);
    target.usdContainer = Utils.findRequiredViewAsType(source, R.id.usd_container, "field 'usdContainer'", LinearLayout.class);
    target.tvPremiumPercnet = Utils.findRequiredViewAsType(source, R.id.tv_premium_percnet, "field 'tvPremiumPercnet'", TextView.class);
    target.outContainer = Utils.findRequiredViewAsType(source, R.id.out_container, "field 'outContainer'", LinearLayout.class);
    target.llLineDesc = Utils.findRequiredViewAsType(source, R.id.ll_line_desc, "field 'llLineDesc'", LinearLayout.class);
    // Bound as CustomLineChart, the declared field type, so the chart element in the layout must
    // be that class or a subclass of it.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", CustomLineChart.class);
    target.tvOutDisk = Utils.findRequiredViewAsType(source, R.id.tv_out_disk, "field 'tvOutDisk'", TextView.class);
    target.usdtTimeSwitch = Utils.findRequiredViewAsType(source, R.id.usdt_time_switch, "field 'usdtTimeSwitch'", LinearLayout.class);
    target.tvUsdtUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_usdt_update_time, "field 'tvUsdtUpdateTime'", TextView.class);
    target.btn24h = Utils.findRequiredViewAsType(source, R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    target.btn1w = Utils.findRequiredViewAsType(source, R.id.btn_1w, "field 'btn1w'", RoudTextView.class);
    target.btn1m = Utils.findRequiredViewAsType(source, R.id.btn_1m, "field 'btn1m'", RoudTextView.class);
    target.tvOutUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_out_update_time, "field 'tvOutUpdateTime'", TextView.class);
    target.exchangeTrendsView = Utils.findRequiredViewAsType(source, R.id.exchange_trends_view, "field 'exchangeTrendsView'", ExchangeTrendsView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvGoldValue = Utils.findRequiredViewAsType(source, R.id.tv_gold_value, "field 'tvGoldValue'", TextView.class);
    target.tvGoldChange = Utils.findRequiredViewAsType(source, R.id.tv_gold_change, "field 'tvGoldChange'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvChangeMax = Utils.findRequiredViewAsType(source, R.id.tv_change_max, "field 'tvChangeMax'", TextView.class);
    target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'tvMarketValue'", TextView.class);
    target.tvValueChange = Utils.findRequiredViewAsType(source, R.id.tv_value_change, "field 'tvValueChange'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.llUsdtInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_usdt_info_container, "field 'llUsdtInfoContainer'", LinearLayout.class);
    target.llOutContainer = Utils.findRequiredViewAsType(source, R.id.ll_out_container, "field 'llOutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreMarketTrendsView target = this.target;
    // The target is copied to a local and the field cleared before the views are released, so a
    // repeated call reaches this guard instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references drops the view's hold on its children; afterwards setData and
    // other methods that touch these fields must not be called.
    target.tvUsdtPrice = null;
    target.llUsdtContainer = null;
    target.tvUsdRate = null;
    target.usdContainer = null;
    target.tvPremiumPercnet = null;
    target.outContainer = null;
    target.llLineDesc = null;
    target.mChart = null;
    target.tvOutDisk = null;
    target.usdtTimeSwitch = null;
    target.tvUsdtUpdateTime = null;
    target.btn24h = null;
    target.btn1w = null;
    target.btn1m = null;
    target.tvOutUpdateTime = null;
    target.exchangeTrendsView = null;
    target.tvGold = null;
    target.tvContractType = null;
    target.tvGoldValue = null;
    target.tvGoldChange = null;
    target.tvMarket = null;
    target.tvChangeMax = null;
    target.tvMarketValue = null;
    target.tvValueChange = null;
    target.tvCountry = null;
    target.llUsdtInfoContainer = null;
    target.llOutContainer = null;
  }
}
