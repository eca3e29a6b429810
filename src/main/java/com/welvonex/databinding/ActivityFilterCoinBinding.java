/*
 * Binds the coin-filter layout: a LinearLayout root holding an app bar with a collapsing toolbar,
 * a coordinator layout, a swipe-to-refresh list, a sort control and eleven text views. inflate
 * builds the tree and passes it to bind, which checks eighteen child ids one at a time and throws
 * on the first absent one. The root itself doubles as shareContainer, so that field and getRoot
 * return the same LinearLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.BaseTitle;

public final class ActivityFilterCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView rcvFilterCoin;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final SortView sortPercent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFallCount;

  @NonNull
  public final TextView tvFilterUnit1;

  @NonNull
  public final TextView tvFilterUnit2;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvNewestRise;

  @NonNull
  public final TextView tvRise20;

  @NonNull
  public final TextView tvRiseCount;

  @NonNull
  public final TextView tvSelectCoinText;

  @NonNull
  public final TextView tvVolumeRise50;

  /**
   * Twenty views are passed in, and shareContainer receives the same object as rootView.
   */
  private ActivityFilterCoinBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BaseTitle baseTitle, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView rcvFilterCoin, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout shareContainer, @NonNull SortView sortPercent,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView totalCount,
      @NonNull TextView tvDesc, @NonNull TextView tvFallCount, @NonNull TextView tvFilterUnit1,
      @NonNull TextView tvFilterUnit2, @NonNull TextView tvLowPrice, @NonNull TextView tvNewestRise,
      @NonNull TextView tvRise20, @NonNull TextView tvRiseCount, @NonNull TextView tvSelectCoinText,
      @NonNull TextView tvVolumeRise50) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseTitle = baseTitle;
    this.coordinator = coordinator;
    this.rcvFilterCoin = rcvFilterCoin;
    this.refreshLayout = refreshLayout;
    this.shareContainer = shareContainer;
    this.sortPercent = sortPercent;
    this.toolbarLayout = toolbarLayout;
    this.totalCount = totalCount;
    this.tvDesc = tvDesc;
    this.tvFallCount = tvFallCount;
    this.tvFilterUnit1 = tvFilterUnit1;
    this.tvFilterUnit2 = tvFilterUnit2;
    this.tvLowPrice = tvLowPrice;
    this.tvNewestRise = tvNewestRise;
    this.tvRise20 = tvRise20;
    this.tvRiseCount = tvRiseCount;
    this.tvSelectCoinText = tvSelectCoinText;
    this.tvVolumeRise50 = tvVolumeRise50;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the root is added by hand when attachToParent is
    // true, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterCoinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the error path reads it to name the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest one; with both tvDesc and tvRise20 absent, it reports tvDesc's id.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // base_title is the only id taken from the klinechart library's R class rather than
      // com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.rcvFilterCoin;
      RecyclerView rcvFilterCoin = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilterCoin == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and never the root itself, so this
      // reference comes from casting the root rather than from an id. No check is made, and id
      // keeps refreshLayout's value, since no break follows.
      LinearLayout shareContainer = (LinearLayout) rootView;

      id = R.id.sort_percent;
      SortView sortPercent = ViewBindings.findChildViewById(rootView, id);
      if (sortPercent == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFallCount;
      TextView tvFallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFallCount == null) {
        break missingId;
      }

      id = R.id.tvFilterUnit1;
      TextView tvFilterUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUnit1 == null) {
        break missingId;
      }

      id = R.id.tvFilterUnit2;
      TextView tvFilterUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUnit2 == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tvNewestRise;
      TextView tvNewestRise = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestRise == null) {
        break missingId;
      }

      id = R.id.tvRise20;
      TextView tvRise20 = ViewBindings.findChildViewById(rootView, id);
      if (tvRise20 == null) {
        break missingId;
      }

      id = R.id.tvRiseCount;
      TextView tvRiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseCount == null) {
        break missingId;
      }

      id = R.id.tv_select_coin_text;
      TextView tvSelectCoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoinText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eighteen lookups found their
      // views.
      id = R.id.tvVolumeRise50;
      TextView tvVolumeRise50 = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeRise50 == null) {
        break missingId;
      }

      // The same LinearLayout cast of rootView is passed both as the root and, through
      // shareContainer, as a field.
      return new ActivityFilterCoinBinding((LinearLayout) rootView, appBar, baseTitle, coordinator,
          rcvFilterCoin, refreshLayout, shareContainer, sortPercent, toolbarLayout, totalCount,
          tvDesc, tvFallCount, tvFilterUnit1, tvFilterUnit2, tvLowPrice, tvNewestRise, tvRise20,
          tvRiseCount, tvSelectCoinText, tvVolumeRise50);
    }
    // Worked case: if totalCount is missing, id was set to R.id.totalCount just before the failed
    // lookup, and the break lands here. The message then reads "Missing required view with ID: "
    // followed by the package-qualified name ending in :id/totalCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
