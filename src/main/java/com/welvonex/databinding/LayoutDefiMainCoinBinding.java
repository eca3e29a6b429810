/*
 * Gives typed access to layout_defi_main_coin: a ConstraintLayout root with a FrameLayout and two
 * TextViews. inflate inflates the layout without attaching, optionally adds it to a parent, then
 * hands it to bind. bind finds the three children in order and builds the binding when all exist,
 * otherwise throwing with the first absent id.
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

public final class LayoutDefiMainCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMainCoin;

  @NonNull
  public final TextView tvDefiMainTitle;

  @NonNull
  public final TextView tvMainDetails;

  private LayoutDefiMainCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainCoin, @NonNull TextView tvDefiMainTitle,
      @NonNull TextView tvMainDetails) {
    this.rootView = rootView;
    this.flMainCoin = flMainCoin;
    this.tvDefiMainTitle = tvDefiMainTitle;
    this.tvMainDetails = tvMainDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefiMainCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, which leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefiMainCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation. The parent, when given, only supplies layout
    // parameters here, and addView below does the actual attaching. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_defi_main_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefiMainCoinBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor, and id then holds that lookup's id for
    // the message below.
    missingId: {
      id = R.id.fl_main_coin;
      // The lookup is typed as FrameLayout. A view with this id but of another class therefore
      // causes a ClassCastException here rather than the missing-view error.
      FrameLayout flMainCoin = ViewBindings.findChildViewById(rootView, id);
      if (flMainCoin == null) {
        break missingId;
      }

      id = R.id.tv_defi_main_title;
      TextView tvDefiMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefiMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_details;
      TextView tvMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDetails == null) {
        break missingId;
      }

      // Runs only when all three children were found. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new LayoutDefiMainCoinBinding((ConstraintLayout) rootView, flMainCoin, tvDefiMainTitle,
          tvMainDetails);
    }
    // Example: if tv_main_details alone is absent, id equals R.id.tv_main_details and the thrown
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
