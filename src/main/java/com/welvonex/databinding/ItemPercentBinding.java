/*
 * Binds the item_percent layout, a LinearLayout with an ImageView and a TextView, to a holder with
 * one field per view. inflate creates the views and hands the root to bind. bind returns the
 * holder when both lookups succeed and otherwise throws, naming the missing id.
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

public final class ItemPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvPercentDesc;

  private ItemPercentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor,
      @NonNull TextView tvPercentDesc) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.tvPercentDesc = tvPercentDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; bind always gets the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_percent, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPercentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // iv_color is looked up first, so if both views are missing the exception names iv_color.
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

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ItemPercentBinding((LinearLayout) rootView, ivColor, tvPercentDesc);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
