/*
 * Binds layout_miner_info, a LinearLayout of thirteen text views. The inflate overloads build it
 * detached, attach it to a parent only on request and pass the root to bind. bind resolves each
 * text view by id and either returns a binding with all thirteen set or throws, naming the first
 * id it did not find.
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
 * Binds R.layout.layout_miner_info, the mining facts of the coin brief.
 */
public final class LayoutMinerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All thirteen text views are required; if any is absent from the layout, bind throws and no
   * binding is made.
   */
  @NonNull
  public final TextView tvCoinAlgorithm;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvMinerType;

  @NonNull
  public final TextView tvBlockReward;

  @NonNull
  public final TextView tvBlockRewardDesc;

  @NonNull
  public final TextView tvPayMent;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvReleaseSpeed;

  @NonNull
  public final TextView tvProductCoins;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvYearSwll;

  @NonNull
  public final TextView tvInflanDesc;

  @NonNull
  public final TextView tvHalfReward;

  /**
   * Private, so instances come only from bind and every field is non-null; the parameter order
   * matches both the field order and the lookup order in bind.
   */
  private LayoutMinerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoinAlgorithm, @NonNull TextView tvFeeType, @NonNull TextView tvMinerType, @NonNull TextView tvBlockReward, @NonNull TextView tvBlockRewardDesc, @NonNull TextView tvPayMent, @NonNull TextView tvStartTime, @NonNull TextView tvReleaseSpeed, @NonNull TextView tvProductCoins, @NonNull TextView tvProductDesc, @NonNull TextView tvYearSwll, @NonNull TextView tvInflanDesc, @NonNull TextView tvHalfReward) {
    this.rootView = rootView;
    this.tvCoinAlgorithm = tvCoinAlgorithm;
    this.tvFeeType = tvFeeType;
    this.tvMinerType = tvMinerType;
    this.tvBlockReward = tvBlockReward;
    this.tvBlockRewardDesc = tvBlockRewardDesc;
    this.tvPayMent = tvPayMent;
    this.tvStartTime = tvStartTime;
    this.tvReleaseSpeed = tvReleaseSpeed;
    this.tvProductCoins = tvProductCoins;
    this.tvProductDesc = tvProductDesc;
    this.tvYearSwll = tvYearSwll;
    this.tvInflanDesc = tvInflanDesc;
    this.tvHalfReward = tvHalfReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_miner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinerInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The order here fixes which id is reported: a layout missing both tv_fee_type and
      // tv_half_reward reports tv_fee_type.
      id = R.id.tv_coin_algorithm;
      TextView tvCoinAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAlgorithm == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_miner_type;
      TextView tvMinerType = ViewBindings.findChildViewById(rootView, id);
      if (tvMinerType == null) {
        break missingId;
      }

      id = R.id.tv_block_reward;
      TextView tvBlockReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockReward == null) {
        break missingId;
      }

      id = R.id.tv_block_reward_desc;
      TextView tvBlockRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_ment;
      TextView tvPayMent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMent == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_release_speed;
      TextView tvReleaseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseSpeed == null) {
        break missingId;
      }

      id = R.id.tv_product_coins;
      TextView tvProductCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCoins == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_year_swll;
      TextView tvYearSwll = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSwll == null) {
        break missingId;
      }

      id = R.id.tv_inflan_desc;
      TextView tvInflanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInflanDesc == null) {
        break missingId;
      }

      id = R.id.tv_half_reward;
      TextView tvHalfReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfReward == null) {
        break missingId;
      }

      // Every lookup has succeeded; the cast requires the root to be a LinearLayout, and the
      // thirteen views are passed in the constructor's order.
      return new LayoutMinerInfoBinding((LinearLayout) rootView, tvCoinAlgorithm, tvFeeType, tvMinerType, tvBlockReward, tvBlockRewardDesc, tvPayMent, tvStartTime, tvReleaseSpeed, tvProductCoins, tvProductDesc, tvYearSwll, tvInflanDesc, tvHalfReward);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName gives it in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
