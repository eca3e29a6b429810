/*
 * Binds the item_outside_data layout, a LinearLayout root with four TextViews, to a holder object.
 * inflate builds the views and passes the root to bind. bind finds each TextView by id in a fixed
 * order and either returns the holder or throws, naming the first view that is absent.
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

public final class ItemOutsideDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOutsideChange;

  @NonNull
  public final TextView tvOutsideTitle;

  @NonNull
  public final TextView tvOutsizeNumber;

  private ItemOutsideDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocation,
      @NonNull TextView tvOutsideChange, @NonNull TextView tvOutsideTitle,
      @NonNull TextView tvOutsizeNumber) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvOutsideChange = tvOutsideChange;
    this.tvOutsideTitle = tvOutsideTitle;
    this.tvOutsizeNumber = tvOutsizeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutsideDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutsideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens separately, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_outside_data, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutsideDataBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup jumps past the return to the exception code. For example, a layout without
    // tv_outside_title fails there even though tv_location and tv_outside_change were found.
    missingId: {
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_outside_change;
      TextView tvOutsideChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideChange == null) {
        break missingId;
      }

      id = R.id.tv_outside_title;
      TextView tvOutsideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideTitle == null) {
        break missingId;
      }

      id = R.id.tv_outsize_number;
      TextView tvOutsizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsizeNumber == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ItemOutsideDataBinding((LinearLayout) rootView, tvLocation, tvOutsideChange,
          tvOutsideTitle, tvOutsizeNumber);
    }
    // The reported name is the full resource name of the id that was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
