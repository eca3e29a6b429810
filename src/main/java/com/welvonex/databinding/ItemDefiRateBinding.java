/*
 * Binds the item_defi_rate layout: inflate builds the views, and bind collects a guideline, a logo
 * image and six text views beneath the ConstraintLayout root into one object. The lookups run in
 * the order the fields are declared. The first missing view ends binding with a
 * NullPointerException that names its resource, so every field of a returned object is non-null.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemDefiRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound like the other views, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivRateLogo;

  @NonNull
  public final TextView tvDayProfit;

  @NonNull
  public final TextView tvDayRate;

  @NonNull
  public final TextView tvRatePlatformName;

  @NonNull
  public final TextView tvRateSymbol;

  @NonNull
  public final TextView tvYearProfit;

  @NonNull
  public final TextView tvYearRate;

  private ItemDefiRateBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivRateLogo, @NonNull TextView tvDayProfit, @NonNull TextView tvDayRate,
      @NonNull TextView tvRatePlatformName, @NonNull TextView tvRateSymbol,
      @NonNull TextView tvYearProfit, @NonNull TextView tvYearRate) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivRateLogo = ivRateLogo;
    this.tvDayProfit = tvDayProfit;
    this.tvDayRate = tvDayRate;
    this.tvRatePlatformName = tvRatePlatformName;
    this.tvRateSymbol = tvRateSymbol;
    this.tvYearProfit = tvYearProfit;
    this.tvYearRate = tvYearRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefiRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefiRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because inflate would otherwise return the parent instead
    // of the inflated root, and bind needs the root. The root is added afterwards when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_defi_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefiRateBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // All eight lookups search the root's descendants, and each failure leaves its id in id for
      // the error message.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_rate_logo;
      ImageView ivRateLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRateLogo == null) {
        break missingId;
      }

      id = R.id.tv_day_profit;
      TextView tvDayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayProfit == null) {
        break missingId;
      }

      id = R.id.tv_day_rate;
      TextView tvDayRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_platform_name;
      TextView tvRatePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePlatformName == null) {
        break missingId;
      }

      id = R.id.tv_rate_symbol;
      TextView tvRateSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSymbol == null) {
        break missingId;
      }

      id = R.id.tv_year_profit;
      TextView tvYearProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvYearProfit == null) {
        break missingId;
      }

      id = R.id.tv_year_rate;
      TextView tvYearRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRate == null) {
        break missingId;
      }

      return new ItemDefiRateBinding((ConstraintLayout) rootView, guideline1, ivRateLogo,
          tvDayProfit, tvDayRate, tvRatePlatformName, tvRateSymbol, tvYearProfit, tvYearRate);
    }
    // For example, with guideline1 through tv_rate_symbol present and tv_year_profit absent, the
    // block breaks at tv_year_profit, and tv_year_rate is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
