/*
 * Gives typed access to layout_depth_buy_item, whose root is a PanLayout holding three TextViews.
 * inflate inflates and optionally attaches the root, then bind casts it to PanLayout and looks up
 * the three text views in order. buyBg is not searched for by id. The constructor receives the
 * same root object twice, so rootView and buyBg refer to one view.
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

public final class LayoutDepthBuyItemBinding implements ViewBinding {
  @NonNull
  private final PanLayout rootView;

  /**
   * Set by bind to the same instance as rootView, so changes made through buyBg apply to getRoot()
   * as well.
   */
  @NonNull
  public final PanLayout buyBg;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvNum;

  private LayoutDepthBuyItemBinding(@NonNull PanLayout rootView, @NonNull PanLayout buyBg,
      @NonNull TextView count, @NonNull TextView price, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.buyBg = buyBg;
    this.count = count;
    this.price = price;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public PanLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned, which lets bind cast it to
    // PanLayout. Attaching, if asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_depth_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthBuyItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the buy background.
    PanLayout rootView_ = (PanLayout)rootView;
    // The PanLayout cast above runs before any lookup, so a root of another type throws
    // ClassCastException even when all three children exist.
    int id;
    // A null lookup breaks out here with id set to that lookup's id.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Passes rootView_ as both the root and buyBg, so the layout needs no separate background
      // view.
      return new LayoutDepthBuyItemBinding(rootView_, rootView_, count, price, tvNum);
    }
    // Example: if count is found but price is not, the message names price and tv_num is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
