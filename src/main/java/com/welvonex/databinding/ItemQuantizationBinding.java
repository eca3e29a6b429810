/*
 * Holds typed references to the views of the item_quantization layout, so callers need no
 * findViewById calls of their own. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an existing view tree straight to bind. bind looks up
 * eleven child views in a fixed order and builds the instance only once all of them are found; the
 * first absent one aborts it with an exception naming that id. Every field is final and set once
 * by the private constructor, so a binding always points into a single view tree.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.RatingBar;
import com.welvonex.common.view.UpDownTextView;

public final class ItemQuantizationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView number;

  @NonNull
  public final UpDownTextView percent;

  /**
   * RatingBar here is the app's own class from com.welvonex.common.view, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar rankView;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; the arguments are stored as given without checks,
   * since bind has already ruled out nulls.
   */
  private ItemQuantizationBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull TextView number, @NonNull UpDownTextView percent,
      @NonNull RatingBar rankView, @NonNull RelativeLayout rlRank, @NonNull TextView tvDesc,
      @NonNull TextView tvLocalPrice, @NonNull RankRectBgView tvNumber,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.number = number;
    this.percent = percent;
    this.rankView = rankView;
    this.rlRank = rlRank;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvNumber = tvNumber;
    this.tvOtherPrice = tvOtherPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuantizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuantizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent's
    // type while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.item_quantization, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuantizationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Leaving this block by break skips the return and drops to the throw below, with id still
    // holding the failed lookup.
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

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The percent id comes from com.xh.lib.R rather than com.welvonex.R; the lookup matches only
      // if the layout's view carries that same id value.
      id = com.xh.lib.R.id.percent;
      UpDownTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.rank_view;
      RatingBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      // Like percent, this id is taken from another module's R class rather than com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is made only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemQuantizationBinding((ConstraintLayout) rootView, guideline1, ivLogo, number,
          percent, rankView, rlRank, tvDesc, tvLocalPrice, tvNumber, tvOtherPrice, tvTitle);
    }
    // Example: if iv_logo and tv_desc are both absent, the block breaks at iv_logo, so only
    // iv_logo's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
