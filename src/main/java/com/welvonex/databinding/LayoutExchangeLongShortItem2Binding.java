/*
 * Gives typed access to the four required text views of the layout_exchange_long_short_item2 row,
 * whose root is a LinearLayout. The inflate overloads create the row detached, attach it when
 * asked and pass it to bind. bind looks up each view by id in a fixed order and builds the binding
 * only when all four are found; otherwise it throws, naming the first missing id.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvonex.R;

/**
 * Typed references to the views of R.layout.layout_exchange_long_short_item2.
 */
public final class LayoutExchangeLongShortItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLongPercent;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShortPercent;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LayoutExchangeLongShortItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLongPercent, @NonNull TextView tvPlatformName, @NonNull TextView tvPrice, @NonNull TextView tvShortPercent) {
    this.rootView = rootView;
    this.tvLongPercent = tvLongPercent;
    this.tvPlatformName = tvPlatformName;
    this.tvPrice = tvPrice;
    this.tvShortPercent = tvShortPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeLongShortItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeLongShortItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only resolves layout params; attaching happens in the explicit addView, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exchange_long_short_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeLongShortItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in this order, so if both the long and short percent views were missing,
      // the error names tv_long_percent.
      id = R.id.tv_long_percent;
      TextView tvLongPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPercent == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_short_percent;
      TextView tvShortPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPercent == null) {
        break missingId;
      }

      return new LayoutExchangeLongShortItem2Binding((LinearLayout) rootView, tvLongPercent, tvPlatformName, tvPrice, tvShortPercent);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
