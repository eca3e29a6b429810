/*
 * Binds the item_miner layout, whose root is a ConstraintLayout, to typed fields for its fourteen
 * children. inflate builds the hierarchy and passes the root to bind. bind finds each child by ID
 * in a fixed order and returns an instance only when all are present; otherwise it throws, naming
 * the first missing ID. Two children are typed only as View and one as a ProgressBar, and these
 * types decide which view classes the layout may use for those IDs.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemMinerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with ID divider satisfies the lookup and no narrower
   * cast is applied.
   */
  @NonNull
  public final View divider;

  /**
   * The view with ID electric_progress_bar must be a ProgressBar or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar electricProgressBar;

  @NonNull
  public final TextView electricText;

  @NonNull
  public final TextView tvAchieve;

  @NonNull
  public final TextView tvBtcCount;

  @NonNull
  public final TextView tvBtcUsd;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvEnergyPercent;

  @NonNull
  public final TextView tvMinerName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvProductText;

  @NonNull
  public final TextView tvTvPowerUnit;

  /**
   * Like divider, this is typed only as View, so the layout may use any view class for v_no_mean
   * as long as the ID is present.
   */
  @NonNull
  public final View vNoMean;

  /**
   * Private, so each instance comes from bind after all fourteen lookups have returned non-null
   * views.
   */
  private ItemMinerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar electricProgressBar, @NonNull TextView electricText,
      @NonNull TextView tvAchieve, @NonNull TextView tvBtcCount, @NonNull TextView tvBtcUsd,
      @NonNull TextView tvEnergy, @NonNull TextView tvEnergyPercent, @NonNull TextView tvMinerName,
      @NonNull TextView tvPay, @NonNull TextView tvPower, @NonNull TextView tvProductText,
      @NonNull TextView tvTvPowerUnit, @NonNull View vNoMean) {
    this.rootView = rootView;
    this.divider = divider;
    this.electricProgressBar = electricProgressBar;
    this.electricText = electricText;
    this.tvAchieve = tvAchieve;
    this.tvBtcCount = tvBtcCount;
    this.tvBtcUsd = tvBtcUsd;
    this.tvEnergy = tvEnergy;
    this.tvEnergyPercent = tvEnergyPercent;
    this.tvMinerName = tvMinerName;
    this.tvPay = tvPay;
    this.tvPower = tvPower;
    this.tvProductText = tvProductText;
    this.tvTvPowerUnit = tvTvPowerUnit;
    this.vNoMean = vNoMean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemMinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching the root. When attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_miner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only in the return statement after every
   * lookup succeeds, so a missing child is reported first and a wrong root type then throws
   * ClassCastException.
   */
  @NonNull
  public static ItemMinerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both divider and v_no_mean are missing, only
      // divider is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.electric_progress_bar;
      ProgressBar electricProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (electricProgressBar == null) {
        break missingId;
      }

      id = R.id.electric_text;
      TextView electricText = ViewBindings.findChildViewById(rootView, id);
      if (electricText == null) {
        break missingId;
      }

      id = R.id.tv_achieve;
      TextView tvAchieve = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieve == null) {
        break missingId;
      }

      id = R.id.tv_btc_count;
      TextView tvBtcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcCount == null) {
        break missingId;
      }

      id = R.id.tv_btc_usd;
      TextView tvBtcUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcUsd == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_energy_percent;
      TextView tvEnergyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyPercent == null) {
        break missingId;
      }

      id = R.id.tv_miner_name;
      TextView tvMinerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMinerName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_product_text;
      TextView tvProductText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductText == null) {
        break missingId;
      }

      id = R.id.tv_tv_power_unit;
      TextView tvTvPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPowerUnit == null) {
        break missingId;
      }

      id = R.id.v_no_mean;
      View vNoMean = ViewBindings.findChildViewById(rootView, id);
      if (vNoMean == null) {
        break missingId;
      }

      // Each argument is non-null here, because every null lookup left the block through a break
      // before reaching this point.
      return new ItemMinerBinding((ConstraintLayout) rootView, divider, electricProgressBar,
          electricText, tvAchieve, tvBtcCount, tvBtcUsd, tvEnergy, tvEnergyPercent, tvMinerName,
          tvPay, tvPower, tvProductText, tvTvPowerUnit, vNoMean);
    }
    // For example, if only tv_power is missing, the ten lookups before it succeed, id holds
    // R.id.tv_power, and its resource name is added to the message. An ID the resources don't know
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
