/*
 * Binds the layout_technology_target2 tree: a LinearLayout root holding the RecyclerView rvMove
 * and five TextViews. Both inflate overloads build the tree and end in bind, which searches for
 * the six children one by one in field order. Each search first writes its id into a shared local.
 * When a child is missing, the block exits and the thrown NullPointerException names that id. The
 * binding is built only after every search succeeds. Its five text fields match those of
 * LayoutTechnologyTargetBinding; the two classes differ in the list field and the layout resource.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutTechnologyTarget2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMove;

  @NonNull
  public final TextView tvNeutral;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusText;

  private LayoutTechnologyTarget2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMove, @NonNull TextView tvNeutral, @NonNull TextView tvPurchase,
      @NonNull TextView tvSellOut, @NonNull TextView tvStatus, @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.rvMove = rvMove;
    this.tvNeutral = tvNeutral;
    this.tvPurchase = tvPurchase;
    this.tvSellOut = tvSellOut;
    this.tvStatus = tvStatus;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTechnologyTarget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTechnologyTarget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout_technology_target2 is inflated without attaching, so root is the layout's own view; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_technology_target2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTechnologyTarget2Binding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.rv_move;
      RecyclerView rvMove = ViewBindings.findChildViewById(rootView, id);
      if (rvMove == null) {
        break missingId;
      }

      // Worked order: if rv_move is present and tv_neutral is absent, id is tv_neutral when the
      // block exits, and the four later ids are never searched.
      id = R.id.tv_neutral;
      TextView tvNeutral = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutral == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException after all six
      // lookups.
      return new LayoutTechnologyTarget2Binding((LinearLayout) rootView, rvMove, tvNeutral,
          tvPurchase, tvSellOut, tvStatus, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
