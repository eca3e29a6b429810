/*
 * Binds item_holder_contract: a ConstraintLayout with four text views for contract title, hold
 * count, hold volume and market, kept in final fields. inflate builds the tree and gives its root
 * to bind. bind finds the four children in that order and calls the private constructor only when
 * all are present, throwing a NullPointerException naming the first absent id otherwise.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemHolderContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvHoldCount;

  @NonNull
  public final TextView tvHoldVolume;

  @NonNull
  public final TextView tvMarket;

  private ItemHolderContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContractTitle, @NonNull TextView tvHoldCount,
      @NonNull TextView tvHoldVolume, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.tvContractTitle = tvContractTitle;
    this.tvHoldCount = tvHoldCount;
    this.tvHoldVolume = tvHoldVolume;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the returned view the item root while the
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.item_holder_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several are absent; this one is tried
      // first.
      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tv_hold_count;
      TextView tvHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCount == null) {
        break missingId;
      }

      id = R.id.tv_hold_volume;
      TextView tvHoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVolume == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's root.
      return new ItemHolderContractBinding((ConstraintLayout) rootView, tvContractTitle,
          tvHoldCount, tvHoldVolume, tvMarket);
    }
    // id keeps the failed lookup's value, e.g. tv_hold_volume when the third search returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
