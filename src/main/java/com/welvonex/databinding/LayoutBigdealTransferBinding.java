/*
 * Binds a LinearLayout section holding an ImageView, a RecyclerView and a TextView. inflate
 * creates the tree and delegates to bind, which either returns a binding with all three found or
 * throws naming the first id that was absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutBigdealTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager, so the caller
   * must configure the list.
   */
  @NonNull
  public final RecyclerView rvBigTransfer;

  @NonNull
  public final TextView tvTransferTitle;

  private LayoutBigdealTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView rvBigTransfer, @NonNull TextView tvTransferTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.rvBigTransfer = rvBigTransfer;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigdealTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigdealTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bigdeal_transfer, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException; attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigdealTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is arrow, rv_big_transfer, tv_transfer_title; if the RecyclerView is absent, id holds
    // R.id.rv_big_transfer and the title is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.rv_big_transfer;
      RecyclerView rvBigTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvBigTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      return new LayoutBigdealTransferBinding((LinearLayout) rootView, arrow, rvBigTransfer,
          tvTransferTitle);
    }
    // Only reachable by a break; turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
