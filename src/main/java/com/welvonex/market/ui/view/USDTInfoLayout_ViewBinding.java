/*
 * Looks up each of USDTInfoLayout's eight text views by id inside source and assigns it to the
 * matching field, failing if a view is missing or not a TextView; unbind later nulls all eight
 * fields.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class USDTInfoLayout_ViewBinding implements Unbinder {
  private USDTInfoLayout target;

  /**
   * Uses the layout itself as the view root, since its children were inflated into it.
   */
  public USDTInfoLayout_ViewBinding(USDTInfoLayout target) {
    this(target, target);
  }

  public USDTInfoLayout_ViewBinding(USDTInfoLayout target, View source) {
    this.target = target;

    target.tvCirculation = Utils.findRequiredViewAsType(source, R.id.tv_circulation, "field 'tvCirculation'", TextView.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'tvUpdatetime'", TextView.class);
    target.tvSitePrice = Utils.findRequiredViewAsType(source, R.id.tv_siteprice, "field 'tvSitePrice'", TextView.class);
    target.tvDollrate = Utils.findRequiredViewAsType(source, R.id.tv_doll_rate, "field 'tvDollrate'", TextView.class);
    target.tvPremiumPercnet = Utils.findRequiredViewAsType(source, R.id.tv_premium_percnet, "field 'tvPremiumPercnet'", TextView.class);
    target.tvSevenDay = Utils.findRequiredViewAsType(source, R.id.tv_7day, "field 'tvSevenDay'", TextView.class);
    target.tv30Day = Utils.findRequiredViewAsType(source, R.id.tv_30day, "field 'tv30Day'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  @Override
  public void unbind() {
    USDTInfoLayout target = this.target;
    // Clearing target first makes the binding single-use: a repeated unbind throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCirculation = null;
    target.tvUpdatetime = null;
    target.tvSitePrice = null;
    target.tvDollrate = null;
    target.tvPremiumPercnet = null;
    target.tvSevenDay = null;
    target.tv30Day = null;
    target.tvYear = null;
  }
}
