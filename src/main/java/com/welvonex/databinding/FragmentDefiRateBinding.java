/*
 * Binds the fragment_defi_rate layout, whose root is a ConstraintLayout, to six required child
 * views. The inflate overloads inflate without attaching, optionally add the view to a parent, and
 * then hand the root to bind. bind resolves each child by ID in a fixed order and builds the
 * binding only when all six exist. If any child is missing, bind throws instead of returning an
 * incomplete binding.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.market.ui.view.MaxHeightRecyclerView;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentDefiRateBinding implements ViewBinding {
  /**
   * The layout's top-level element must be a ConstraintLayout, because bind casts the root to that
   * type before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RankSubTitleLayout defiSubTitle;

  @NonNull
  public final TabLayout defiTabLayout;

  @NonNull
  public final ContentLayout rateInnerContent;

  @NonNull
  public final SwipeRefreshLayout rateRefresh;

  @NonNull
  public final RecyclerView rcvCoinName;

  @NonNull
  public final MaxHeightRecyclerView rcyRate;

  private FragmentDefiRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RankSubTitleLayout defiSubTitle, @NonNull TabLayout defiTabLayout,
      @NonNull ContentLayout rateInnerContent, @NonNull SwipeRefreshLayout rateRefresh,
      @NonNull RecyclerView rcvCoinName, @NonNull MaxHeightRecyclerView rcyRate) {
    this.rootView = rootView;
    this.defiSubTitle = defiSubTitle;
    this.defiTabLayout = defiTabLayout;
    this.rateInnerContent = rateInnerContent;
    this.rateRefresh = rateRefresh;
    this.rcvCoinName = rcvCoinName;
    this.rcyRate = rcyRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefiRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefiRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attachToParent is applied by hand below. This
    // ensures bind gets the inflated root instead of the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_defi_rate, parent, false);
    // A true flag with a null parent fails on addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefiRateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // The lookups run in the order defi_sub_title, defi_tab_layout, rate_inner_content,
    // rate_refresh, rcv_coin_name, rcy_rate. When several are missing, only the earliest one in
    // this order is reported.
    missingId: {
      id = R.id.defi_sub_title;
      RankSubTitleLayout defiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (defiSubTitle == null) {
        break missingId;
      }

      id = R.id.defi_tab_layout;
      TabLayout defiTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (defiTabLayout == null) {
        break missingId;
      }

      id = R.id.rate_inner_content;
      ContentLayout rateInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (rateInnerContent == null) {
        break missingId;
      }

      id = R.id.rate_refresh;
      SwipeRefreshLayout rateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rateRefresh == null) {
        break missingId;
      }

      id = R.id.rcv_coin_name;
      // Any RecyclerView subclass is accepted here. The rcy_rate lookup below, by contrast, needs
      // a MaxHeightRecyclerView, or its assignment throws ClassCastException.
      RecyclerView rcvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoinName == null) {
        break missingId;
      }

      id = R.id.rcy_rate;
      MaxHeightRecyclerView rcyRate = ViewBindings.findChildViewById(rootView, id);
      if (rcyRate == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view, so all six constructor arguments are
      // non-null.
      return new FragmentDefiRateBinding((ConstraintLayout) rootView, defiSubTitle, defiTabLayout,
          rateInnerContent, rateRefresh, rcvCoinName, rcyRate);
    }
    // Example: with rate_refresh missing, id still holds R.id.rate_refresh. The exception text
    // then reads "Missing required view with ID: " followed by that ID's package:id/rate_refresh
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
