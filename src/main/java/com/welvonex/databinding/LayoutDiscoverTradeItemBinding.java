/*
 * Binds the three TextViews of layout_discover_trade_item under a LinearLayout root. Inflation
 * hands the root to bind, which looks up symbol, tvPrice and tvStatus in that order. It throws
 * NullPointerException naming the first one not found.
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

public final class LayoutDiscoverTradeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls it, after confirming all three children exist.
   */
  private LayoutDiscoverTradeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView symbol,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.symbol = symbol;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverTradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_discover_trade_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTradeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        // A break keeps id at the failing lookup, so in this case the error below names
        // R.id.symbol.
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutDiscoverTradeItemBinding((LinearLayout) rootView, symbol, tvPrice, tvStatus);
    }
    // Converts the int id recorded above into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
