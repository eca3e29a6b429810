/*
 * Binds layout_pankou, a LinearLayout root holding a RecyclerView and two TextViews used for a
 * title and details. inflate turns the layout resource into views and hands the root to bind. bind
 * looks up the three children in a fixed order and either returns a binding holding all of them or
 * throws NullPointerException naming the first id it did not find. The fields are final and set
 * once, so each binding stays tied to the views it was built from.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutPankouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPanDetails;

  @NonNull
  public final TextView tvPanTitle;

  private LayoutPankouBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPanDetails,
      @NonNull TextView tvPanTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvPanDetails = tvPanDetails;
    this.tvPanTitle = tvPanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPankouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPankouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. attachToRoot stays false so
    // the inflater returns the layout root rather than parent; addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pankou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPankouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run recyclerView, then tv_pan_details, then tv_pan_title. Each failure breaks out
    // with id still holding the id just tried.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pan_details;
      TextView tvPanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPanDetails == null) {
        break missingId;
      }

      id = R.id.tv_pan_title;
      TextView tvPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPanTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPankouBinding((LinearLayout) rootView, recyclerView, tvPanDetails,
          tvPanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
