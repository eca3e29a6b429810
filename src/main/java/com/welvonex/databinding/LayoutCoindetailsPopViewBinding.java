/*
 * Binds the layout_coindetails_pop_view resource to typed, non-null view references held on one
 * immutable object. inflate builds the view tree from the resource and hands its root to bind.
 * bind finds each required child by id in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. If any child is absent, bind stops at the first one
 * and throws a NullPointerException naming that id, so a returned binding always has every field
 * set. Callers read the public fields and place getRoot() in their own view hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.HorizontalProgressBar;

/**
 * Instances are only created by bind. All fields are final and never reassigned, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class LayoutCoindetailsPopViewBinding implements ViewBinding {
  /**
   * The same object passed to bind, after the cast in bind's return statement; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final HorizontalProgressBar dayProgress;

  /**
   * The two Guideline fields are looked up like every other view, so the layout must still declare
   * both ids even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout hisLayout;

  @NonNull
  public final HorizontalProgressBar hisProgress;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final View recommendVBg;

  /**
   * Typed as RecyclerView, so the view carrying R.id.recyclerView must be a RecyclerView or a
   * subclass; the cast happens when bind assigns the lookup result.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tv1 to tv8 each come with a matching tvNNumber field, and bind looks them up in alternating
   * order: tv1, tv1Number, tv2, and so on.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Number;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Number;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Number;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Number;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5Number;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv6Number;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv7Number;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv8Number;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightHisNumber;

  @NonNull
  public final TextView tvHeightNumber;

  @NonNull
  public final TextView tvHisHeight;

  @NonNull
  public final TextView tvHisLow;

  @NonNull
  public final TextView tvHisLowNumber;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowNumber;

  private LayoutCoindetailsPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout dayLayout,
      @NonNull HorizontalProgressBar dayProgress, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout hisLayout,
      @NonNull HorizontalProgressBar hisProgress, @NonNull ImageView iconTop, @NonNull View line1,
      @NonNull View line2, @NonNull TextView plateText, @NonNull View recommendVBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1, @NonNull TextView tv1Number,
      @NonNull TextView tv2, @NonNull TextView tv2Number, @NonNull TextView tv3,
      @NonNull TextView tv3Number, @NonNull TextView tv4, @NonNull TextView tv4Number,
      @NonNull TextView tv5, @NonNull TextView tv5Number, @NonNull TextView tv6,
      @NonNull TextView tv6Number, @NonNull TextView tv7, @NonNull TextView tv7Number,
      @NonNull TextView tv8, @NonNull TextView tv8Number, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightHisNumber, @NonNull TextView tvHeightNumber,
      @NonNull TextView tvHisHeight, @NonNull TextView tvHisLow,
      @NonNull TextView tvHisLowNumber, @NonNull TextView tvLow,
      @NonNull TextView tvLowNumber) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dayLayout = dayLayout;
    this.dayProgress = dayProgress;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.hisLayout = hisLayout;
    this.hisProgress = hisProgress;
    this.iconTop = iconTop;
    this.line1 = line1;
    this.line2 = line2;
    this.plateText = plateText;
    this.recommendVBg = recommendVBg;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv1Number = tv1Number;
    this.tv2 = tv2;
    this.tv2Number = tv2Number;
    this.tv3 = tv3;
    this.tv3Number = tv3Number;
    this.tv4 = tv4;
    this.tv4Number = tv4Number;
    this.tv5 = tv5;
    this.tv5Number = tv5Number;
    this.tv6 = tv6;
    this.tv6Number = tv6Number;
    this.tv7 = tv7;
    this.tv7Number = tv7Number;
    this.tv8 = tv8;
    this.tv8Number = tv8Number;
    this.tvHeight = tvHeight;
    this.tvHeightHisNumber = tvHeightHisNumber;
    this.tvHeightNumber = tvHeightNumber;
    this.tvHisHeight = tvHisHeight;
    this.tvHisLow = tvHisLow;
    this.tvHisLowNumber = tvHisLowNumber;
    this.tvLow = tvLow;
    this.tvLowNumber = tvLowNumber;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, because bind has already cast it;
   * this is the view a caller places in its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static LayoutCoindetailsPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root. attachToParent true requires
   * a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static LayoutCoindetailsPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The root is
    // added by hand below so that bind receives the layout root itself and not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_coindetails_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, whether it came from inflate or from an
   * inflation done elsewhere. rootView must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutCoindetailsPopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below; only a full pass reaches the constructor.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; the error message depends on this order.
      id = R.id.content_View;
      // findChildViewById is generic, so the result is cast to the variable's type here. A view of
      // another class under this id raises ClassCastException rather than the missing-id error.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.day_layout;
      ConstraintLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.day_progress;
      HorizontalProgressBar dayProgress = ViewBindings.findChildViewById(rootView, id);
      if (dayProgress == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.his_layout;
      ConstraintLayout hisLayout = ViewBindings.findChildViewById(rootView, id);
      if (hisLayout == null) {
        break missingId;
      }

      id = R.id.his_progress;
      HorizontalProgressBar hisProgress = ViewBindings.findChildViewById(rootView, id);
      if (hisProgress == null) {
        break missingId;
      }

      id = R.id.icon_top;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.plate_text;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.recommendVBg;
      // Declared as a plain View, so any view class under recommendVBg passes; only its absence
      // fails.
      View recommendVBg = ViewBindings.findChildViewById(rootView, id);
      if (recommendVBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups continue in the same order as the constructor parameters. If several ids are
      // missing, only the first in this order is reported.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1_number;
      TextView tv1Number = ViewBindings.findChildViewById(rootView, id);
      if (tv1Number == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2_number;
      TextView tv2Number = ViewBindings.findChildViewById(rootView, id);
      if (tv2Number == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3_number;
      TextView tv3Number = ViewBindings.findChildViewById(rootView, id);
      if (tv3Number == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv4_number;
      TextView tv4Number = ViewBindings.findChildViewById(rootView, id);
      if (tv4Number == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv5_number;
      TextView tv5Number = ViewBindings.findChildViewById(rootView, id);
      if (tv5Number == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv6_number;
      TextView tv6Number = ViewBindings.findChildViewById(rootView, id);
      if (tv6Number == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv7_number;
      TextView tv7Number = ViewBindings.findChildViewById(rootView, id);
      if (tv7Number == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv8_number;
      TextView tv8Number = ViewBindings.findChildViewById(rootView, id);
      if (tv8Number == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_his_number;
      TextView tvHeightHisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightHisNumber == null) {
        break missingId;
      }

      id = R.id.tv_height_number;
      TextView tvHeightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightNumber == null) {
        break missingId;
      }

      id = R.id.tv_his_height;
      TextView tvHisHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHisHeight == null) {
        break missingId;
      }

      id = R.id.tv_his_low;
      TextView tvHisLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHisLow == null) {
        break missingId;
      }

      id = R.id.tv_his_low_number;
      TextView tvHisLowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHisLowNumber == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required child was found.
      id = R.id.tv_low_number;
      TextView tvLowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLowNumber == null) {
        break missingId;
      }

      // The root cast happens only after all children were found, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutCoindetailsPopViewBinding((LinearLayout) rootView, contentView, dayLayout,
          dayProgress, guideline1, guideline2, hisLayout, hisProgress, iconTop, line1, line2,
          plateText, recommendVBg, recyclerView, tv1, tv1Number, tv2, tv2Number, tv3, tv3Number,
          tv4, tv4Number, tv5, tv5Number, tv6, tv6Number, tv7, tv7Number, tv8, tv8Number, tvHeight,
          tvHeightHisNumber, tvHeightNumber, tvHisHeight, tvHisLow, tvHisLowNumber, tvLow,
          tvLowNumber);
    }
    // Turns the numeric id into its resource name. For example, if tv3 were absent, every lookup
    // up to tv2Number succeeds, id holds R.id.tv3, and the name comes back in the form
    // package:id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
