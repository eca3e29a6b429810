/*
 * Binds the layout_depth_sell_item layout, whose root is a PanLayout, to typed fields for its
 * count, price and tv_num text views. bind looks up the three text views by id and reuses the root
 * itself as sellBg, so sellBg and getRoot() return the same object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.PanLayout;
import com.welvonex.R;

public final class LayoutDepthSellItemBinding implements ViewBinding {
  @NonNull
  private final PanLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final PanLayout sellBg;

  @NonNull
  public final TextView tvNum;

  private LayoutDepthSellItemBinding(@NonNull PanLayout rootView, @NonNull TextView count,
      @NonNull TextView price, @NonNull PanLayout sellBg, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.count = count;
    this.price = price;
    this.sellBg = sellBg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public PanLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are created for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_depth_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthSellItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // sellBg needs no lookup because it is the root view, and id is left unchanged here. A root
      // that is not a PanLayout fails with a ClassCastException instead of the missing-view
      // exception.
      PanLayout sellBg = (PanLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutDepthSellItemBinding((PanLayout) rootView, count, price, sellBg, tvNum);
    }
    // Runs only after a break; the reported name is that of the first id not found, in the order
    // count, price, tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
