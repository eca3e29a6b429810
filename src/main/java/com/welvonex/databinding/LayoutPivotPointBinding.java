/*
 * Binds layout_pivot_point, a LinearLayout root holding an indicator view, a RadioGroup and a
 * RecyclerView. inflate creates the views and passes the root to bind. bind looks up the three
 * children in that order and returns a binding whose final fields point at them. If a child is
 * missing it throws NullPointerException with the first missing id's resource name, so a binding
 * never holds a null field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutPivotPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget sits under the indicator id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final RecyclerView rvPivot;

  private LayoutPivotPointBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull RadioGroup rgContainer, @NonNull RecyclerView rvPivot) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rgContainer = rgContainer;
    this.rvPivot = rvPivot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPivotPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPivotPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToRoot false the returned view is the
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_pivot_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPivotPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is indicator, then rg_container, then rv_pivot. id is left at the first one not found,
    // e.g. rg_container if the indicator exists but the group does not.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rg_container;
      RadioGroup rgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rgContainer == null) {
        break missingId;
      }

      id = R.id.rv_pivot;
      RecyclerView rvPivot = ViewBindings.findChildViewById(rootView, id);
      if (rvPivot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPivotPointBinding((LinearLayout) rootView, indicator, rgContainer, rvPivot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
