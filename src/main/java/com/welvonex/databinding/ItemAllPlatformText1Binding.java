/*
 * Binds the item_all_platform_text1 layout, exposing its ConstraintLayout root and two TextViews
 * as final fields. Inflation goes through bind, which returns a binding only when both children
 * exist and otherwise throws.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemAllPlatformText1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvMore;

  private ItemAllPlatformText1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExample, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvExample = tvExample;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPlatformText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPlatformText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_all_platform_text1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPlatformText1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Reaching the end of this block means both lookups succeeded. A break skips to the throw with
    // id set to the view that was missing, for example tv_more when only tv_example exists.
    missingId: {
      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAllPlatformText1Binding((ConstraintLayout) rootView, tvExample, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
