/*
 * Gives field access to a LinearLayout row holding one ImageView and three TextViews, inflated
 * from R.layout.layout_bcw_item. inflate passes the new tree to bind, which looks up each child by
 * id and either constructs the binding with all four or throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutBcwItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchangeLogo;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvShort;

  /**
   * Private, so instances come only from bind after every view was found; no field can be null.
   */
  private LayoutBcwItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExchangeLogo,
      @NonNull TextView tvExchangeName, @NonNull TextView tvLong, @NonNull TextView tvShort) {
    this.rootView = rootView;
    this.ivExchangeLogo = ivExchangeLogo;
    this.tvExchangeName = tvExchangeName;
    this.tvLong = tvLong;
    this.tvShort = tvShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBcwItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBcwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bcw_item, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException, so attachToParent true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBcwItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The logo is searched first, then the three TextViews; if tv_long is absent, id holds
    // R.id.tv_long, tv_short is never searched, and the exception reports the resource name of
    // tv_long.
    missingId: {
      id = R.id.iv_exchange_logo;
      ImageView ivExchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeLogo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutBcwItemBinding((LinearLayout) rootView, ivExchangeLogo, tvExchangeName,
          tvLong, tvShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
