/*
 * Holds typed references to two ConstraintLayout guidelines and four text views in the
 * item_pupil_in_contract layout. Each inflate overload inflates the layout and then calls bind.
 * bind finds each child by ID, in the order the fields are declared, and throws on the first
 * missing one. Callers fill the four text views and can adjust the guidelines through the public
 * fields.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemPupilInContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible positioning helper of ConstraintLayout. It still has to exist in
   * the layout, because bind requires it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekKongPercent;

  @NonNull
  public final TextView tvWeekMarket;

  @NonNull
  public final TextView tvWeekPercent;

  private ItemPupilInContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView tvWeek,
      @NonNull TextView tvWeekKongPercent, @NonNull TextView tvWeekMarket,
      @NonNull TextView tvWeekPercent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvWeek = tvWeek;
    this.tvWeekKongPercent = tvWeekKongPercent;
    this.tvWeekMarket = tvWeekMarket;
    this.tvWeekPercent = tvWeekPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPupilInContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPupilInContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params. Attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pupil_in_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPupilInContractBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view that was not found. Checking stops at
    // the first miss, so views later in the order are not reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_kong_percent;
      TextView tvWeekKongPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekKongPercent == null) {
        break missingId;
      }

      id = R.id.tv_week_market;
      TextView tvWeekMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMarket == null) {
        break missingId;
      }

      id = R.id.tv_week_percent;
      TextView tvWeekPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPercent == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemPupilInContractBinding((ConstraintLayout) rootView, guideline, guideline2,
          tvWeek, tvWeekKongPercent, tvWeekMarket, tvWeekPercent);
    }
    // Builds the error text from the resource name of the last ID tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
