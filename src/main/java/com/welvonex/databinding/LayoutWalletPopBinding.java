/*
 * Gives typed access to the two TextViews of the wallet pop layout, tv_trends and tv_weekly, under
 * a LinearLayout root. inflate builds the layout and passes it to bind. bind checks both IDs in
 * order and either wraps them with the root or throws a NullPointerException naming the first one
 * it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutWalletPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTrends;

  @NonNull
  public final TextView tvWeekly;

  private LayoutWalletPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTrends,
      @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.tvTrends = tvTrends;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletPopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here, so the returned view is the pop layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.layout_wallet_pop, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_trends;
      TextView tvTrends = ViewBindings.findChildViewById(rootView, id);
      if (tvTrends == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails this cast.
      return new LayoutWalletPopBinding((LinearLayout) rootView, tvTrends, tvWeekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only tv_weekly absent, tv_trends passes and the message names tv_weekly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
