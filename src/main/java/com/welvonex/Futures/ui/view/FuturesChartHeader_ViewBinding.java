/*
 * Binds FuturesChartHeader's seven text views and one image view to views found under a source
 * view, and nulls them on unbind. Two of the fields are looked up by numeric id instead of a named
 * resource. Each lookup throws if the view is missing or has the wrong type, and unbind throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class FuturesChartHeader_ViewBinding implements Unbinder {
  private FuturesChartHeader target;

  /**
   * The target is its own search root, which matches ButterKnife.bind(this) in the header's init.
   */
  public FuturesChartHeader_ViewBinding(FuturesChartHeader target) {
    this(target, target);
  }

  public FuturesChartHeader_ViewBinding(FuturesChartHeader target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, 2131365035, "field 'tvPrice'", TextView.class);
    target.ivPriceStatus = Utils.findRequiredViewAsType(source, R.id.iv_price_status, "field 'ivPriceStatus'", ImageView.class);
    target.tvLocalPrice = Utils.findRequiredViewAsType(source, 2131364797, "field 'tvLocalPrice'", TextView.class);
    target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    target.tvHighestPrice = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'tvHighestPrice'", TextView.class);
    target.tvLowestPrice = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'tvLowestPrice'", TextView.class);
    target.tv24hCount = Utils.findRequiredViewAsType(source, R.id.tv_24h_count, "field 'tv24hCount'", TextView.class);
    target.tv24hVolume = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume, "field 'tv24hVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so its view fields can still be nulled
    // after the binding is marked released.
    FuturesChartHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the header no longer holds references to any of these views.
    target.tvPrice = null;
    target.ivPriceStatus = null;
    target.tvLocalPrice = null;
    target.tvChangePrice = null;
    target.tvHighestPrice = null;
    target.tvLowestPrice = null;
    target.tv24hCount = null;
    target.tv24hVolume = null;
  }
}
