/*
 * Binds the fragment_coin_brief layout, whose root is a NestedScrollView, to typed fields for its
 * info containers, custom detail layouts, lists and option texts. inflate inflates the layout and
 * hands the root to bind, and callers holding an inflated root call bind directly. bind looks up
 * each required view in a fixed order and throws on the first one missing. Three entries are
 * included sub-layouts: bind finds their root views and wraps each one in its own binding class,
 * so callers reach their children through minnerLayout, releaseLayout and supplyLayout rather than
 * through plain views.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.CoinInvestmentLayout;
import com.welvonex.coindetail.ui.view.DeclareLayout;
import com.welvonex.coindetail.ui.view.RelateLinkLayout;
import com.welvonex.platform.platFormDetail.ui.view.MoreDetailTextView;

public final class FragmentCoinBriefBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DeclareLayout declareLayout;

  @NonNull
  public final LinearLayout defiContainer;

  @NonNull
  public final MoreDetailTextView detailsView;

  @NonNull
  public final LinearLayout geryContainer;

  @NonNull
  public final LinearLayout googleContainer;

  @NonNull
  public final CoinInvestmentLayout investmentLayout;

  @NonNull
  public final RelateLinkLayout linkLayout;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llBelongContainer;

  @NonNull
  public final LinearLayout llSpecialContainer;

  /**
   * Holds a binding for the included layout found under R.id.minner_layout, not the view itself;
   * its children are reached through this object.
   */
  @NonNull
  public final LayoutMinerInfoBinding minnerLayout;

  @NonNull
  public final RecyclerView rcvScene;

  /**
   * Binding wrapper for the view under R.id.release_layout, built in bind right after that view is
   * found.
   */
  @NonNull
  public final LayoutReleaseInfoBinding releaseLayout;

  @NonNull
  public final RecyclerView rvPlate;

  /**
   * Binding wrapper for the view under R.id.supply_layout, built the same way as the other two
   * included layouts.
   */
  @NonNull
  public final LayoutSupplyInfoBinding supplyLayout;

  @NonNull
  public final TextView tvGeryOption;

  @NonNull
  public final TextView tvGoogleOption;

  @NonNull
  public final TextView tvLockValue;

  private FragmentCoinBriefBinding(@NonNull NestedScrollView rootView,
      @NonNull DeclareLayout declareLayout, @NonNull LinearLayout defiContainer,
      @NonNull MoreDetailTextView detailsView, @NonNull LinearLayout geryContainer,
      @NonNull LinearLayout googleContainer, @NonNull CoinInvestmentLayout investmentLayout,
      @NonNull RelateLinkLayout linkLayout, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llBelongContainer, @NonNull LinearLayout llSpecialContainer,
      @NonNull LayoutMinerInfoBinding minnerLayout, @NonNull RecyclerView rcvScene,
      @NonNull LayoutReleaseInfoBinding releaseLayout, @NonNull RecyclerView rvPlate,
      @NonNull LayoutSupplyInfoBinding supplyLayout, @NonNull TextView tvGeryOption,
      @NonNull TextView tvGoogleOption, @NonNull TextView tvLockValue) {
    this.rootView = rootView;
    this.declareLayout = declareLayout;
    this.defiContainer = defiContainer;
    this.detailsView = detailsView;
    this.geryContainer = geryContainer;
    this.googleContainer = googleContainer;
    this.investmentLayout = investmentLayout;
    this.linkLayout = linkLayout;
    this.llBaseInfo = llBaseInfo;
    this.llBelongContainer = llBelongContainer;
    this.llSpecialContainer = llSpecialContainer;
    this.minnerLayout = minnerLayout;
    this.rcvScene = rcvScene;
    this.releaseLayout = releaseLayout;
    this.rvPlate = rvPlate;
    this.supplyLayout = supplyLayout;
    this.tvGeryOption = tvGeryOption;
    this.tvGoogleOption = tvGoogleOption;
    this.tvLockValue = tvLockValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params without attaching; addView then attaches only
    // when asked, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_coin_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBriefBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup breaks out of this labelled block with id still set to the failing id,
    // which the code after the block reports; the return inside the block is reached only when
    // every lookup succeeds.
    missingId: {
      id = R.id.declare_layout;
      // The generic lookup is cast to DeclareLayout at this assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      DeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareLayout == null) {
        break missingId;
      }

      id = R.id.defi_container;
      LinearLayout defiContainer = ViewBindings.findChildViewById(rootView, id);
      if (defiContainer == null) {
        break missingId;
      }

      id = R.id.details_view;
      MoreDetailTextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.gery_container;
      LinearLayout geryContainer = ViewBindings.findChildViewById(rootView, id);
      if (geryContainer == null) {
        break missingId;
      }

      id = R.id.google_container;
      LinearLayout googleContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleContainer == null) {
        break missingId;
      }

      id = R.id.investment_layout;
      CoinInvestmentLayout investmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentLayout == null) {
        break missingId;
      }

      id = R.id.link_layout;
      RelateLinkLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_belong_container;
      LinearLayout llBelongContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBelongContainer == null) {
        break missingId;
      }

      id = R.id.ll_special_container;
      LinearLayout llSpecialContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialContainer == null) {
        break missingId;
      }

      id = R.id.minner_layout;
      // Looked up as a plain View because only its presence matters here; the typed wrapping
      // happens in the next step.
      View minnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (minnerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by this bind propagates out of this
      // method unchanged and skips the labelled-block message, which covers only null lookups.
      LayoutMinerInfoBinding binding_minnerLayout = LayoutMinerInfoBinding.bind(minnerLayout);

      id = R.id.rcv_scene;
      RecyclerView rcvScene = ViewBindings.findChildViewById(rootView, id);
      if (rcvScene == null) {
        break missingId;
      }

      id = R.id.release_layout;
      View releaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseLayout == null) {
        break missingId;
      }
      // Same pattern as the miner layout: find the included root, then wrap it in its own binding
      // before continuing.
      LayoutReleaseInfoBinding binding_releaseLayout = LayoutReleaseInfoBinding.bind(releaseLayout);

      id = R.id.rv_plate;
      RecyclerView rvPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvPlate == null) {
        break missingId;
      }

      id = R.id.supply_layout;
      View supplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplyLayout == null) {
        break missingId;
      }
      // The last of the three included layouts; its binding, not the view, is what the constructor
      // receives.
      LayoutSupplyInfoBinding binding_supplyLayout = LayoutSupplyInfoBinding.bind(supplyLayout);

      id = R.id.tv_gery_option;
      TextView tvGeryOption = ViewBindings.findChildViewById(rootView, id);
      if (tvGeryOption == null) {
        break missingId;
      }

      id = R.id.tv_google_option;
      TextView tvGoogleOption = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleOption == null) {
        break missingId;
      }

      id = R.id.tv_lock_value;
      TextView tvLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockValue == null) {
        break missingId;
      }

      // The cast to NestedScrollView is the only check on the root's type; any other root type
      // throws ClassCastException here.
      return new FragmentCoinBriefBinding((NestedScrollView) rootView, declareLayout, defiContainer,
          detailsView, geryContainer, googleContainer, investmentLayout, linkLayout, llBaseInfo,
          llBelongContainer, llSpecialContainer, binding_minnerLayout, rcvScene,
          binding_releaseLayout, rvPlate, binding_supplyLayout, tvGeryOption, tvGoogleOption,
          tvLockValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_lock_value appears in the message by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
