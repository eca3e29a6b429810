/*
 * Binds the item_future_option layout: a ConstraintLayout with a Guideline, a logo ImageView and
 * five text views, each kept in a final field. inflate builds the tree and hands its root to bind.
 * bind resolves the seven children in field order and calls the private constructor only after all
 * are found. The first missing id ends the search with a NullPointerException that names it.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemFutureOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is a required child like the others, so a layout without guideline1 fails
   * binding even though no text is shown in it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHoldVolume;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private ItemFutureOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivLogo, @NonNull TextView tvDesc,
      @NonNull TextView tvHoldVolume, @NonNull TextView tvLocalPrice, @NonNull TextView tvPercent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvHoldVolume = tvHoldVolume;
    this.tvLocalPrice = tvLocalPrice;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFutureOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFutureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it size the item's layout params without adding it; the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_future_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFutureOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hold_volume;
      TextView tvHoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVolume == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's own R, so the text view must
      // carry the id that class defines or the lookup returns null.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException here.
      return new ItemFutureOptionBinding((ConstraintLayout) rootView, guideline1, ivLogo, tvDesc,
          tvHoldVolume, tvLocalPrice, tvPercent, tvTitle);
    }
    // id still holds the last id tried, so with ivLogo absent the message ends in the iv_logo
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
