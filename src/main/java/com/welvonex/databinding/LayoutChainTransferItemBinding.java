/*
 * Gives typed access to a ConstraintLayout row holding four TextViews. Either inflate overload
 * builds the tree, optionally adds it to a parent, and hands it to bind. bind looks the four
 * children up one after another and constructs the binding only if none is absent; otherwise it
 * throws a NullPointerException naming the missing ID. The public fields are final and set once,
 * so each refers to the same view for the binding's life.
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

public final class LayoutChainTransferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvTransferChangePercent;

  @NonNull
  public final TextView tvYesterdayTransferCount;

  @NonNull
  public final TextView tvYesterdayTransferTimes;

  private LayoutChainTransferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCoinName, @NonNull TextView tvTransferChangePercent,
      @NonNull TextView tvYesterdayTransferCount, @NonNull TextView tvYesterdayTransferTimes) {
    this.rootView = rootView;
    this.tvCoinName = tvCoinName;
    this.tvTransferChangePercent = tvTransferChangePercent;
    this.tvYesterdayTransferCount = tvYesterdayTransferCount;
    this.tvYesterdayTransferTimes = tvYesterdayTransferTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChainTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChainTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chain_transfer_item, parent, false);
    // When attachToParent is true, addView runs on parent, so a null parent then throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChainTransferItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view. With
    // tv_coin_name present but tv_transfer_change_percent absent, the message ends
    // "com.welvonex:id/tv_transfer_change_percent".
    missingId: {
      id = R.id.tv_coin_name;
      // findChildViewById walks the root's children and their descendants, not the root itself,
      // and returns null instead of throwing when nothing matches.
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_change_percent;
      TextView tvTransferChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_transfer_count;
      TextView tvYesterdayTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_transfer_times;
      TextView tvYesterdayTransferTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayTransferTimes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type surfaces as ClassCastException rather than the missing-ID message.
      return new LayoutChainTransferItemBinding((ConstraintLayout) rootView, tvCoinName,
          tvTransferChangePercent, tvYesterdayTransferCount, tvYesterdayTransferTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
