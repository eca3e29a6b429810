/*
 * Wraps the item_outside_platform layout, a LinearLayout holding four TextViews, in a holder with
 * one final field per view. Both inflate overloads funnel into bind, which resolves the views in
 * declaration order. bind returns the holder only when all four are present, and otherwise throws
 * an exception naming the missing id.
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

public final class ItemOutsidePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvPlatformNumber;

  @NonNull
  public final TextView tvPlatformPercentage;

  @NonNull
  public final TextView tvPlatformTitle;

  private ItemOutsidePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFrequency, @NonNull TextView tvPlatformNumber,
      @NonNull TextView tvPlatformPercentage, @NonNull TextView tvPlatformTitle) {
    this.rootView = rootView;
    this.tvFrequency = tvFrequency;
    this.tvPlatformNumber = tvPlatformNumber;
    this.tvPlatformPercentage = tvPlatformPercentage;
    this.tvPlatformTitle = tvPlatformTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutsidePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutsidePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // and returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_outside_platform, parent, false);
    // This addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutsidePlatformBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this block early, and id still holds the failing resource id. If
    // tv_frequency is found but tv_platform_number is not, the exception names tv_platform_number.
    missingId: {
      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_platform_number;
      TextView tvPlatformNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformNumber == null) {
        break missingId;
      }

      id = R.id.tv_platform_percentage;
      TextView tvPlatformPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformPercentage == null) {
        break missingId;
      }

      id = R.id.tv_platform_title;
      TextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemOutsidePlatformBinding((LinearLayout) rootView, tvFrequency, tvPlatformNumber,
          tvPlatformPercentage, tvPlatformTitle);
    }
    // getResourceName gives a readable name such as the package followed by
    // ":id/tv_platform_title", rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
