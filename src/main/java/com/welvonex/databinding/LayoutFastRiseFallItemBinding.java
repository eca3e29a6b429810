/*
 * Binds the fast-rise-fall item layout: a ConstraintLayout root with a guideline, a logo, a name
 * row, several price and time TextViews and an UpDownTextView. inflate builds the view tree and
 * delegates to bind. bind resolves the ten children in a fixed order and stops at the first one
 * absent from the tree. The root itself fills the container field, so container and getRoot()
 * return the same object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

public final class LayoutFastRiseFallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final UpDownTextView updownText;

  private LayoutFastRiseFallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llName, @NonNull TextView tvCoinName,
      @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice, @NonNull TextView tvOtherPrice,
      @NonNull TextView tvTopTime, @NonNull TextView tvUpdateTime,
      @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.container = container;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.llName = llName;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvTopTime = tvTopTime;
    this.tvUpdateTime = tvUpdateTime;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastRiseFallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastRiseFallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters without attaching; attachment, when asked
    // for, happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fast_rise_fall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastRiseFallItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check can report anything.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      // findChildViewById searches the root's descendants, not the root itself; null here means no
      // view with this ID exists below it.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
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

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.updown_text;
      // The lookup result is cast to UpDownTextView on assignment, so a view with this ID of
      // another type raises ClassCastException rather than the missing-view error.
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      return new LayoutFastRiseFallItemBinding((ConstraintLayout) rootView, container, guideline1,
          ivLogo, llName, tvCoinName, tvDesc, tvLocalPrice, tvOtherPrice, tvTopTime, tvUpdateTime,
          updownText);
    }
    // Example: if every view up to tv_top_time is found but tv_update_time is absent, id still
    // holds R.id.tv_update_time here, and the message ends with its full resource name in the form
    // package:id/tv_update_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
