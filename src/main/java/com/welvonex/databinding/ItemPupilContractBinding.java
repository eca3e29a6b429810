/*
 * Holds typed references to the eight views of the item_pupil_contract layout that have IDs. The
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by ID in a
 * fixed order and fails on the first one it cannot find. Callers then set each view's state
 * through the public final fields, and getRoot gives back the ConstraintLayout that owns them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.RiseNFallProgressView;

public final class ItemPupilContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contractContainer;

  /**
   * Declared as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View goodStatusView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A RiseNFallProgressView, so the layout must place that exact class under this ID or the typed
   * lookup in bind fails.
   */
  @NonNull
  public final RiseNFallProgressView progressView;

  @NonNull
  public final View pupilStatusView;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvPupil;

  private ItemPupilContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contractContainer, @NonNull View goodStatusView,
      @NonNull ImageView ivLogo, @NonNull RiseNFallProgressView progressView,
      @NonNull View pupilStatusView, @NonNull TextView tvContractTitle, @NonNull TextView tvGood,
      @NonNull TextView tvPupil) {
    this.rootView = rootView;
    this.contractContainer = contractContainer;
    this.goodStatusView = goodStatusView;
    this.ivLogo = ivLogo;
    this.progressView = progressView;
    this.pupilStatusView = pupilStatusView;
    this.tvContractTitle = tvContractTitle;
    this.tvGood = tvGood;
    this.tvPupil = tvPupil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPupilContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPupilContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. When
    // attachToParent is true the view is added explicitly, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pupil_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPupilContractBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null breaks out with id set to that view. For
    // example, if both iv_logo and tv_good are missing, only iv_logo is reported.
    missingId: {
      id = R.id.contract_container;
      LinearLayout contractContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractContainer == null) {
        break missingId;
      }

      id = R.id.good_status_view;
      View goodStatusView = ViewBindings.findChildViewById(rootView, id);
      if (goodStatusView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The ID is progressView, spelled in camel case unlike the others here, so the XML ID must
      // match this exact spelling.
      id = R.id.progressView;
      RiseNFallProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.pupil_status_view;
      View pupilStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pupilStatusView == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_pupil;
      TextView tvPupil = ViewBindings.findChildViewById(rootView, id);
      if (tvPupil == null) {
        break missingId;
      }

      // All eight views were found. The cast needs the layout root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new ItemPupilContractBinding((ConstraintLayout) rootView, contractContainer,
          goodStatusView, ivLogo, progressView, pupilStatusView, tvContractTitle, tvGood, tvPupil);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
