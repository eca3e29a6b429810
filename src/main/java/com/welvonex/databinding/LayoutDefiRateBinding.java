/*
 * Gives typed access to layout_defi_rate, a ConstraintLayout root holding a FrameLayout container
 * and two TextViews. The inflate methods produce the root view and delegate to bind. bind resolves
 * the three child ids in order and returns a binding holding them, or throws a
 * NullPointerException naming the first id absent from the hierarchy.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDefiRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout defiContainer;

  @NonNull
  public final TextView tvDefiRateTitle;

  @NonNull
  public final TextView tvDefiUpdateTime;

  private LayoutDefiRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout defiContainer, @NonNull TextView tvDefiRateTitle,
      @NonNull TextView tvDefiUpdateTime) {
    this.rootView = rootView;
    this.defiContainer = defiContainer;
    this.tvDefiRateTitle = tvDefiRateTitle;
    this.tvDefiUpdateTime = tvDefiUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefiRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must place the result into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefiRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, never for attaching. Attaching is the
    // explicit addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_defi_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent before bind runs, so a missing
    // id leaves it attached when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutDefiRateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id naming the lookup that returned
    // null.
    missingId: {
      // defi_container is checked first, then tv_defi_rate_title, then tv_defi_update_time. This
      // order decides which id an error reports when more than one is missing.
      id = R.id.defi_container;
      FrameLayout defiContainer = ViewBindings.findChildViewById(rootView, id);
      if (defiContainer == null) {
        break missingId;
      }

      id = R.id.tv_defi_rate_title;
      TextView tvDefiRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefiRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_defi_update_time;
      TextView tvDefiUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDefiUpdateTime == null) {
        break missingId;
      }

      // All three children exist here. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutDefiRateBinding((ConstraintLayout) rootView, defiContainer, tvDefiRateTitle,
          tvDefiUpdateTime);
    }
    // getResourceName gives the full resource name for id, so the failure message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
