/*
 * Binds the layout_technology_item tree, holding three TextViews, tvFigure, tvHandle and tvName,
 * beside a ConstraintLayout root. inflate builds the views and delegates to bind. bind fetches
 * each child by id in field order and returns a binding only when all three are found; otherwise
 * it throws NullPointerException naming the missing id.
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

public final class LayoutTechnologyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFigure;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvName;

  private LayoutTechnologyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFigure, @NonNull TextView tvHandle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvFigure = tvFigure;
    this.tvHandle = tvHandle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTechnologyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers that supply no parent get a root without layout params taken from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTechnologyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_technology_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTechnologyItemBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_figure;
      // The search covers only views below rootView, so the root's own id never satisfies it.
      TextView tvFigure = ViewBindings.findChildViewById(rootView, id);
      if (tvFigure == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      // If tv_handle is absent, control leaves the block with id still set to it, and tv_name is
      // never searched.
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException after all
      // three lookups.
      return new LayoutTechnologyItemBinding((ConstraintLayout) rootView, tvFigure, tvHandle,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
