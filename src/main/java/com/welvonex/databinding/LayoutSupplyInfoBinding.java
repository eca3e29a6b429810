/*
 * Binds layout_supply_info: thirteen required child views under a LinearLayout root. Three of them
 * are typed as plain View and ten as TextView. The inflate overloads build the root and pass it to
 * bind. bind checks every id in a fixed order before calling the private constructor, so a
 * returned binding never holds a null field. The first id not found is named in the
 * NullPointerException it throws.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Binds R.layout.layout_supply_info, the supply figures of the coin brief.
 */
public final class LayoutSupplyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvCirculatingSupply, tvMaxSupply and flowRateText are typed only as View. bind checks that
   * each id exists but not its class.
   */
  @NonNull
  public final View tvCirculatingSupply;

  @NonNull
  public final View tvMaxSupply;

  @NonNull
  public final View flowRateText;

  @NonNull
  public final TextView marketCapText2;

  /**
   * maxSupply comes from R.id.maxSupply and is a separate view from tvMaxSupply, which comes from
   * R.id.tv_max_supply.
   */
  @NonNull
  public final TextView maxSupply;

  @NonNull
  public final TextView tvGlobalPercent;

  /**
   * flowVolume and flowMarketValue come from the camel-case ids R.id.flowVolume and
   * R.id.flowMarketValue. Renaming those ids in the layout changes both the field names and these
   * lookups.
   */
  @NonNull
  public final TextView flowVolume;

  @NonNull
  public final TextView tvTradeRate;

  @NonNull
  public final TextView tvCurrentSupply;

  @NonNull
  public final TextView tvCurrentSupplyDesc;

  @NonNull
  public final TextView tvMaxSupplyMarket;

  @NonNull
  public final TextView tvCurrentSupplyMarket;

  @NonNull
  public final TextView flowMarketValue;

  private LayoutSupplyInfoBinding(@NonNull LinearLayout rootView, @NonNull View tvCirculatingSupply, @NonNull View tvMaxSupply, @NonNull View flowRateText, @NonNull TextView marketCapText2, @NonNull TextView maxSupply, @NonNull TextView tvGlobalPercent, @NonNull TextView flowVolume, @NonNull TextView tvTradeRate, @NonNull TextView tvCurrentSupply, @NonNull TextView tvCurrentSupplyDesc, @NonNull TextView tvMaxSupplyMarket, @NonNull TextView tvCurrentSupplyMarket, @NonNull TextView flowMarketValue) {
    this.rootView = rootView;
    this.tvCirculatingSupply = tvCirculatingSupply;
    this.tvMaxSupply = tvMaxSupply;
    this.flowRateText = flowRateText;
    this.marketCapText2 = marketCapText2;
    this.maxSupply = maxSupply;
    this.tvGlobalPercent = tvGlobalPercent;
    this.flowVolume = flowVolume;
    this.tvTradeRate = tvTradeRate;
    this.tvCurrentSupply = tvCurrentSupply;
    this.tvCurrentSupplyDesc = tvCurrentSupplyDesc;
    this.tvMaxSupplyMarket = tvMaxSupplyMarket;
    this.tvCurrentSupplyMarket = tvCurrentSupplyMarket;
    this.flowMarketValue = flowMarketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own LinearLayout; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_supply_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupplyInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The order of these thirteen lookups fixes which id is reported when more than one view is
      // absent.
      id = R.id.tv_circulating_supply;
      View tvCirculatingSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculatingSupply == null) {
        break missingId;
      }

      id = R.id.tv_max_supply;
      View tvMaxSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSupply == null) {
        break missingId;
      }

      id = R.id.flow_rate_text;
      View flowRateText = ViewBindings.findChildViewById(rootView, id);
      if (flowRateText == null) {
        break missingId;
      }

      id = R.id.market_cap_text2;
      // From here on each view is assigned to a TextView local. A view of another class under one
      // of these ids throws ClassCastException instead of breaking out.
      TextView marketCapText2 = ViewBindings.findChildViewById(rootView, id);
      if (marketCapText2 == null) {
        break missingId;
      }

      id = R.id.maxSupply;
      TextView maxSupply = ViewBindings.findChildViewById(rootView, id);
      if (maxSupply == null) {
        break missingId;
      }

      id = R.id.tv_global_percent;
      TextView tvGlobalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPercent == null) {
        break missingId;
      }

      id = R.id.flowVolume;
      TextView flowVolume = ViewBindings.findChildViewById(rootView, id);
      if (flowVolume == null) {
        break missingId;
      }

      id = R.id.tv_trade_rate;
      TextView tvTradeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRate == null) {
        break missingId;
      }

      id = R.id.tv_current_supply;
      TextView tvCurrentSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSupply == null) {
        break missingId;
      }

      id = R.id.tv_current_supply_desc;
      TextView tvCurrentSupplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSupplyDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_supply_market;
      TextView tvMaxSupplyMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSupplyMarket == null) {
        break missingId;
      }

      id = R.id.tv_current_supply_market;
      TextView tvCurrentSupplyMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSupplyMarket == null) {
        break missingId;
      }

      id = R.id.flowMarketValue;
      TextView flowMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (flowMarketValue == null) {
        break missingId;
      }

      // The root is cast directly, so a non-LinearLayout root throws ClassCastException.
      return new LayoutSupplyInfoBinding((LinearLayout) rootView, tvCirculatingSupply, tvMaxSupply, flowRateText, marketCapText2, maxSupply, tvGlobalPercent, flowVolume, tvTradeRate, tvCurrentSupply, tvCurrentSupplyDesc, tvMaxSupplyMarket, tvCurrentSupplyMarket, flowMarketValue);
    }
    // Runs only after a break; getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
