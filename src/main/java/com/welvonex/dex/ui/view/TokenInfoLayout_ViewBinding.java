/*
 * Sets and clears the seventeen view fields of TokenInfoLayout. The constructor looks each one up
 * by id in the source view, which is the layout itself when the one-argument constructor is used.
 * Any missing or wrongly typed view stops binding with an exception. unbind nulls the same
 * seventeen fields and can succeed only once, because it clears its target first.
 */
package com.welvonex.dex.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class TokenInfoLayout_ViewBinding implements Unbinder {
  private TokenInfoLayout target;

  @UiThread
  public TokenInfoLayout_ViewBinding(TokenInfoLayout target) {
    // Passing the target as the source searches the layout's own inflated children.
    this(target, target);
  }

  @UiThread
  public TokenInfoLayout_ViewBinding(TokenInfoLayout target, View source) {
    // The target is kept so unbind can later clear the same fields.
    this.target = target;

    // Fields are set in order, so a failed lookup leaves the earlier ones already set and the rest
    // unset. The message names the field so the failing id can be traced.
    target.tvExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title, "field 'tvExchangeTitle'", TextView.class);
    target.ivExchangeLogo = Utils.findRequiredViewAsType(source, R.id.iv_exchange_logo, "field 'ivExchangeLogo'", ImageView.class);
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_name, "field 'tvExchangeName'", TextView.class);
    target.tvGlobalText = Utils.findRequiredViewAsType(source, R.id.tv_global_text, "field 'tvGlobalText'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvUsdPrice = Utils.findRequiredViewAsType(source, R.id.tv_usd_price, "field 'tvUsdPrice'", TextView.class);
    // The LinearLayout containers are looked up like the text and image views, with the same type
    // check.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tv24hE = Utils.findRequiredViewAsType(source, R.id.tv_24h_e, "field 'tv24hE'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvVolumePercentage = Utils.findRequiredViewAsType(source, R.id.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.llVolume = Utils.findRequiredViewAsType(source, R.id.ll_volume, "field 'llVolume'", LinearLayout.class);
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.tvFlowText = Utils.findRequiredViewAsType(source, R.id.tv_flow_text, "field 'tvFlowText'", TextView.class);
    target.llFlowVolume = Utils.findRequiredViewAsType(source, R.id.ll_flow_volume, "field 'llFlowVolume'", LinearLayout.class);
    target.tvHolderCount = Utils.findRequiredViewAsType(source, R.id.tv_holder_count, "field 'tvHolderCount'", TextView.class);
    target.llHolders = Utils.findRequiredViewAsType(source, R.id.ll_holders, "field 'llHolders'", LinearLayout.class);
    target.tvFlowCount = Utils.findRequiredViewAsType(source, R.id.tv_flow_count, "field 'tvFlowCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TokenInfoLayout target = this.target;
    // Once the target has been cleared, another unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind stops at the check above.
    this.target = null;

    // Nulling every field drops the references the layout holds to its child views.
    target.tvExchangeTitle = null;
    target.ivExchangeLogo = null;
    target.tvExchangeName = null;
    target.tvGlobalText = null;
    target.tvCurrentPrice = null;
    target.tvUsdPrice = null;
    target.llPrice = null;
    target.tv24hE = null;
    target.tvVolume = null;
    target.tvVolumePercentage = null;
    target.llVolume = null;
    target.tvFlow = null;
    target.tvFlowText = null;
    target.llFlowVolume = null;
    target.tvHolderCount = null;
    target.llHolders = null;
    target.tvFlowCount = null;
  }
}
