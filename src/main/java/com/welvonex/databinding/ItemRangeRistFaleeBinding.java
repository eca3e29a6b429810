/*
 * Binds the item_range_rist_falee layout, whose root ConstraintLayout also serves as the container
 * field. The inflate overloads pass the inflated tree to bind, which checks two child views, count
 * and tv_range, and throws naming the first one that is absent.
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

public final class ItemRangeRistFaleeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, since bind assigns the root view itself here rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView tvRange;

  private ItemRangeRistFaleeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView count, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRangeRistFaleeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRangeRistFaleeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_range_rist_falee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRangeRistFaleeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view check can run.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // A break lands after this block, where id still holds the failed lookup, e.g. tv_range if
    // count was found but tv_range was not.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      return new ItemRangeRistFaleeBinding((ConstraintLayout) rootView, container, count, tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
