/*
 * Binds a LinearLayout row holding a ProgressBar, an ImageView and three TextViews. inflate builds
 * the tree and calls bind, which searches the five children in order and either passes them all to
 * the private constructor or throws with the name of the first one absent. Only references are
 * stored; the ProgressBar's range and progress are left as the layout sets them.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutBlowPercentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar blowPercentProgress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBlowMoney;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private LayoutBlowPercentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar blowPercentProgress, @NonNull ImageView ivLogo,
      @NonNull TextView tvBlowMoney, @NonNull TextView tvExchangeName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.blowPercentProgress = blowPercentProgress;
    this.ivLogo = ivLogo;
    this.tvBlowMoney = tvBlowMoney;
    this.tvExchangeName = tvExchangeName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlowPercentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlowPercentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_blow_percent_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlowPercentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The ProgressBar is searched first; if it is absent, id is R.id.blow_percent_progress and
    // none of the other four are looked up, so the message names only that first gap even when
    // several views are missing.
    missingId: {
      id = R.id.blow_percent_progress;
      ProgressBar blowPercentProgress = ViewBindings.findChildViewById(rootView, id);
      if (blowPercentProgress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_blow_money;
      TextView tvBlowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowMoney == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBlowPercentItemBinding((LinearLayout) rootView, blowPercentProgress, ivLogo,
          tvBlowMoney, tvExchangeName, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
