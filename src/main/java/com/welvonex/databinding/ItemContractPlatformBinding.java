/*
 * Binds item_contract_platform, whose root is a LinearLayout, to typed fields for nine required
 * children: an image view, seven text views and a custom RankNoView. inflate builds the view tree
 * and always passes it through bind. bind looks each child up by id in a fixed order and builds
 * the binding only when every one is present; otherwise it throws a NullPointerException naming
 * the first absent id. Because the constructor is private, every instance holds non-null views
 * from a single inflated tree.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RankNoView;

public final class ItemContractPlatformBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and callers need no cast to use
   * LinearLayout methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatformLogo;

  @NonNull
  public final TextView tvCoinNPair;

  @NonNull
  public final TextView tvContractVolume;

  @NonNull
  public final RankNoView tvErRank;

  @NonNull
  public final TextView tvHoldCount;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private. bind calls it only after all nine lookups succeed and passes the views positionally,
   * so the argument order must match the parameter order.
   */
  private ItemContractPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlatformLogo, @NonNull TextView tvCoinNPair,
      @NonNull TextView tvContractVolume, @NonNull RankNoView tvErRank,
      @NonNull TextView tvHoldCount, @NonNull TextView tvPlatformName, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivPlatformLogo = ivPlatformLogo;
    this.tvCoinNPair = tvCoinNPair;
    this.tvContractVolume = tvContractVolume;
    this.tvErRank = tvErRank;
    this.tvHoldCount = tvHoldCount;
    this.tvPlatformName = tvPlatformName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets LayoutInflater create layout params for the root that fit that
    // parent. The root is still not attached at this point.
    View root = inflater.inflate(R.layout.item_contract_platform, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemContractPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // Every failed lookup breaks to the shared error path. id is assigned before each lookup, so
    // it always names the view that was not found.
    missingId: {
      // Order matters when several ids are missing: if both tv_title1 and tv_title2 are absent,
      // tv_title1 is reported, since it is checked earlier.
      id = R.id.iv_platform_logo;
      ImageView ivPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformLogo == null) {
        break missingId;
      }

      id = R.id.tv_coin_n_pair;
      TextView tvCoinNPair = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNPair == null) {
        break missingId;
      }

      id = R.id.tv_contract_volume;
      TextView tvContractVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvContractVolume == null) {
        break missingId;
      }

      id = R.id.tv_er_rank;
      // The view found under this id must be a RankNoView; a view of another class fails with
      // ClassCastException rather than the missing-id error.
      RankNoView tvErRank = ViewBindings.findChildViewById(rootView, id);
      if (tvErRank == null) {
        break missingId;
      }

      id = R.id.tv_hold_count;
      TextView tvHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCount == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new ItemContractPlatformBinding((LinearLayout) rootView, ivPlatformLogo, tvCoinNPair,
          tvContractVolume, tvErRank, tvHoldCount, tvPlatformName, tvTitle1, tvTitle2, tvTitle3);
    }
    // For a missing tv_hold_count, the message ends with the entry name in
    // package:id/tv_hold_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
