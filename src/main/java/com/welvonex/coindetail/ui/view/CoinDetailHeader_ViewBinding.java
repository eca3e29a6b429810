/*
 * Connects a CoinDetailHeader to its views: the constructor resolves each annotated id under the
 * source view into the matching field, and unbind() clears them again. The stop-update notice view
 * is also wired to onViewClicked through a debouncing listener and is kept so that unbind() can
 * detach that listener. unbind() may run only once; a second call throws.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class CoinDetailHeader_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated call is detected.
   */
  private CoinDetailHeader target;

  /**
   * Holds the view that was given the click listener, so unbind() can still remove the listener
   * after the target's field is nulled.
   */
  private View view7f0a0ddd;

  public CoinDetailHeader_ViewBinding(CoinDetailHeader target) {
    // Uses the header itself as the root to search, which matches init() inflating the layout
    // directly into it.
    this(target, target);
  }

  public CoinDetailHeader_ViewBinding(final CoinDetailHeader target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // text names the field in that error.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", RankNoView.class);
    target.tvSubPriceText = Utils.findRequiredViewAsType(source, R.id.tv_sub_price_text, "field 'tvSubPriceText'", TextView.class);
    target.tvCoinMarketCap = Utils.findRequiredViewAsType(source, R.id.tv_coin_market_cap, "field 'tvCoinMarketCap'", TextView.class);
    target.tv24hHigh = Utils.findRequiredViewAsType(source, R.id.tv_24h_high, "field 'tv24hHigh'", TextView.class);
    target.tv24hLow = Utils.findRequiredViewAsType(source, R.id.tv_24h_low, "field 'tv24hLow'", TextView.class);
    target.tv24hCount = Utils.findRequiredViewAsType(source, R.id.tv_24h_count, "field 'tv24hCount'", TextView.class);
    target.tv24hNums = Utils.findRequiredViewAsType(source, R.id.tv_24h_nums, "field 'tv24hNums'", TextView.class);
    target.tv24hTrade = Utils.findRequiredViewAsType(source, R.id.tv_24h_trade, "field 'tv24hTrade'", TextView.class);
    // Found once as a plain View because it serves both the field and the click handler, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_un_refresh_update_time, "field 'tvUnRefreshUpdateTime' and method 'onViewClicked'");
    target.tvUnRefreshUpdateTime = Utils.castView(view, R.id.tv_un_refresh_update_time, "field 'tvUnRefreshUpdateTime'", TextView.class);
    view7f0a0ddd = view;
    // Filters rapid repeat taps before forwarding them to onViewClicked, so that quick double taps
    // do not stack dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv24hWave = Utils.findRequiredViewAsType(source, R.id.tv_24h_wave, "field 'tv24hWave'", TextView.class);
    target.tv24HChangeText = Utils.findRequiredViewAsType(source, R.id.tv_91, "field 'tv24HChangeText'", TextView.class);
    target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tvChangePercent'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinDetailHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.ivStatus = null;
    target.tvNum = null;
    target.tvSubPriceText = null;
    target.tvCoinMarketCap = null;
    target.tv24hHigh = null;
    target.tv24hLow = null;
    target.tv24hCount = null;
    target.tv24hNums = null;
    target.tv24hTrade = null;
    target.tvUnRefreshUpdateTime = null;
    target.tv24hWave = null;
    target.tv24HChangeText = null;
    target.tvChangePrice = null;
    target.tvChangePercent = null;

    // Removes the listener so the view no longer holds the header through the anonymous class's
    // captured target.
    view7f0a0ddd.setOnClickListener(null);
    view7f0a0ddd = null;
  }
}
