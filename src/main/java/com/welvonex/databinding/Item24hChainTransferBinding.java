/*
 * Binds the item_24h_chain_transfer layout, a ConstraintLayout with two text views and an image
 * view. inflate creates the tree and passes it to bind. bind looks up trade_item_count,
 * transfer_logo and tv_symbol in that order and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class Item24hChainTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tradeItemCount;

  /**
   * The only non-text child; the view under transfer_logo must be an ImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView transferLogo;

  @NonNull
  public final TextView tvSymbol;

  private Item24hChainTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tradeItemCount, @NonNull ImageView transferLogo,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tradeItemCount = tradeItemCount;
    this.transferLogo = transferLogo;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item24hChainTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root by hand and needs a non-null
   * parent.
   */
  @NonNull
  public static Item24hChainTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_24h_chain_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item24hChainTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trade_item_count;
      TextView tradeItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tradeItemCount == null) {
        break missingId;
      }

      id = R.id.transfer_logo;
      ImageView transferLogo = ViewBindings.findChildViewById(rootView, id);
      if (transferLogo == null) {
        break missingId;
      }

      // Item24DealBinding uses the same tv_symbol id; lookups are confined to this root, so each
      // layout finds its own view.
      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new Item24hChainTransferBinding((ConstraintLayout) rootView, tradeItemCount,
          transferLogo, tvSymbol);
    }
    // Example: if transfer_logo is missing, trade_item_count was found, id holds
    // R.id.transfer_logo, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
