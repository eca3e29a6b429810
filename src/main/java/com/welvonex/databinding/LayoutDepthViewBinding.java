/*
 * Gives typed access to the DepthView and the buy and sell labels of the layout_depth_view layout,
 * whose root is a LinearLayout. inflate creates the views, and bind resolves each child by id.
 * bind returns a binding only when all three exist and otherwise throws a NullPointerException
 * carrying the missing id's name.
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

import com.welvonex.Futures.ui.view.DepthView;
import com.welvonex.R;

public final class LayoutDepthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DepthView depthView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  private LayoutDepthViewBinding(@NonNull LinearLayout rootView, @NonNull DepthView depthView,
      @NonNull TextView tvBuy, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.depthView = depthView;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_depth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.depth_view;
      DepthView depthView = ViewBindings.findChildViewById(rootView, id);
      if (depthView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root would
      // fail here with a ClassCastException.
      return new LayoutDepthViewBinding((LinearLayout) rootView, depthView, tvBuy, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
