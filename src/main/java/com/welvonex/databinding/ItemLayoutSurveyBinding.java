/*
 * Binds the item_layout_survey layout: an ImageView and five TextViews under a ConstraintLayout
 * root. Both inflate paths end in bind, which checks the six children in field order. bind either
 * returns an object holding all of them or throws with the name of the first missing ID. Fields
 * are final and set once in the private constructor, so a binding always refers to the tree it was
 * built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

@SuppressWarnings("UseCheckBox")
public final class ItemLayoutSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvChainRecord;

  @NonNull
  public final TextView tvCirculation;

  @NonNull
  public final TextView tvMainWeb;

  @NonNull
  public final TextView tvPre;

  private ItemLayoutSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imLogo,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvChainRecord,
      @NonNull TextView tvCirculation, @NonNull TextView tvMainWeb, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.tvAveragePrice = tvAveragePrice;
    this.tvChainRecord = tvChainRecord;
    this.tvCirculation = tvCirculation;
    this.tvMainWeb = tvMainWeb;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the view comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the parent only supplies layout params here,
    // and the optional addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_layout_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSurveyBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block; for example, if tv_circulation is missing,
    // im_logo, tv_average_price and tv_chain_record are found, id is R.id.tv_circulation, and the
    // last two lookups never run.
    missingId: {
      id = R.id.im_logo;
      // The generic lookup result is cast to ImageView at this assignment, so a view with this ID
      // of another type throws ClassCastException before the null check.
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_chain_record;
      TextView tvChainRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChainRecord == null) {
        break missingId;
      }

      id = R.id.tv_circulation;
      TextView tvCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculation == null) {
        break missingId;
      }

      id = R.id.tv_main_web;
      TextView tvMainWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWeb == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Reached only with all six views found; casting the root to ConstraintLayout fails for a
      // root of any other type.
      return new ItemLayoutSurveyBinding((ConstraintLayout) rootView, imLogo, tvAveragePrice,
          tvChainRecord, tvCirculation, tvMainWeb, tvPre);
    }
    // id still holds the failed ID, which is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
