/*
 * Binds the fragment_coin_team layout, a NestedScrollView whose descendants include DeclareLayout,
 * TeamQALayout and CoinTeamLayout views plus an ImageView, a LinearLayout and a TextView. The
 * inflate methods create the tree from that layout and delegate to bind. bind resolves the six
 * children one by one and builds the binding only if every one is present. Nothing is cached or
 * shared: each call returns a new instance over the given views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.CoinTeamLayout;
import com.welvonex.coindetail.ui.view.DeclareLayout;
import com.welvonex.coindetail.ui.view.TeamQALayout;

public final class FragmentCoinTeamBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DeclareLayout declareLayout;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final LinearLayout llTeamStructure;

  @NonNull
  public final TeamQALayout qaLayout;

  @NonNull
  public final CoinTeamLayout teamLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentCoinTeamBinding(@NonNull NestedScrollView rootView,
      @NonNull DeclareLayout declareLayout, @NonNull ImageView ivAds,
      @NonNull LinearLayout llTeamStructure, @NonNull TeamQALayout qaLayout,
      @NonNull CoinTeamLayout teamLayout, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.declareLayout = declareLayout;
    this.ivAds = ivAds;
    this.llTeamStructure = llTeamStructure;
    this.qaLayout = qaLayout;
    this.teamLayout = teamLayout;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout params for the root from it while
    // leaving the root unattached.
    View root = inflater.inflate(R.layout.fragment_coin_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinTeamBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both declare_layout and tv_address were missing, the
      // exception would name declare_layout, because the block is left at the first failure.
      id = R.id.declare_layout;
      DeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareLayout == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.ll_team_structure;
      LinearLayout llTeamStructure = ViewBindings.findChildViewById(rootView, id);
      if (llTeamStructure == null) {
        break missingId;
      }

      id = R.id.qa_layout;
      TeamQALayout qaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaLayout == null) {
        break missingId;
      }

      id = R.id.team_layout;
      CoinTeamLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast rather than looked
      // up.
      return new FragmentCoinTeamBinding((NestedScrollView) rootView, declareLayout, ivAds,
          llTeamStructure, qaLayout, teamLayout, tvAddress);
    }
    // Runs only after a break, when id still holds the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
