/*
 * Binds the item_core_points layout: a FrameLayout root holding two required text views. Both
 * inflate overloads create the tree and pass it through bind, which finds the two children by id.
 * bind builds the binding only if both are present; otherwise it throws with the name of the first
 * one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemCorePointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCoreContent;

  @NonNull
  public final TextView tvCoreTitle;

  /**
   * Private, so bind is the only caller, and both text views are known to be non-null by then.
   */
  private ItemCorePointsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCoreContent,
      @NonNull TextView tvCoreTitle) {
    this.rootView = rootView;
    this.tvCoreContent = tvCoreContent;
    this.tvCoreTitle = tvCoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params for the root; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_core_points, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorePointsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it holds the id of the missing view.
    missingId: {
      // tv_core_content is checked before tv_core_title, so if both are missing, the error names
      // tv_core_content.
      id = R.id.tv_core_content;
      TextView tvCoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreContent == null) {
        break missingId;
      }

      id = R.id.tv_core_title;
      TextView tvCoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemCorePointsBinding((FrameLayout) rootView, tvCoreContent, tvCoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
