/*
 * Binds a ConstraintLayout row made of one ImageView and three TextViews. Both inflate overloads
 * build the tree and pass it to bind, which resolves the four children in order and either
 * constructs the binding or throws with the resource name of the first one absent.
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

/**
 * Unlike LayoutBlowPercentItemBinding it has no ProgressBar or tvBlowMoney, adds tvVolume and has
 * a ConstraintLayout root; the two are unrelated types, so code written for one cannot take the
 * other.
 */
public final class LayoutBlowPercentItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvVolume;

  private LayoutBlowPercentItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvExchangeName, @NonNull TextView tvPercent,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvExchangeName = tvExchangeName;
    this.tvPercent = tvPercent;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlowPercentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlowPercentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_blow_percent_item2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlowPercentItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If ivLogo and tv_exchange_name exist but tv_percent does not, id is R.id.tv_percent at the
    // break and tv_volume is never searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBlowPercentItem2Binding((ConstraintLayout) rootView, ivLogo, tvExchangeName,
          tvPercent, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
