/*
 * Wraps a view tree inflated from the item_all_platform_pre layout, holding typed references to
 * its LinearLayout root, one ImageView and two TextViews. Both inflate overloads funnel into bind,
 * which resolves every child and either returns a fully populated binding or throws, so a
 * constructed instance never holds a null field.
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

public final class ItemAllPlatformPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvPercentDesc;

  @NonNull
  public final TextView tvPercentPrice;

  private ItemAllPlatformPreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor,
      @NonNull TextView tvPercentDesc, @NonNull TextView tvPercentPrice) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.tvPercentDesc = tvPercentDesc;
    this.tvPercentPrice = tvPercentPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPlatformPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPlatformPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a caller passing attachToParent as true must also pass a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.item_all_platform_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPlatformPreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed. For example, if iv_color is found but tv_percent_desc is not, the exception
    // names tv_percent_desc and tv_percent_price is never looked up.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tv_percent_desc;
      TextView tvPercentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDesc == null) {
        break missingId;
      }

      id = R.id.tv_percent_price;
      TextView tvPercentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPrice == null) {
        break missingId;
      }

      // The bound root itself must be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAllPlatformPreBinding((LinearLayout) rootView, ivColor, tvPercentDesc,
          tvPercentPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
