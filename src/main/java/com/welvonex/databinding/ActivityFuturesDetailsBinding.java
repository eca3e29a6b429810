/*
 * Binds the futures-details layout: a LinearLayout root with an app bar and collapsing bar, a
 * chart web layout, a chart header, a menu row, a sliding tab strip, a view pager, a content
 * layout and three text views. inflate creates the tree and hands it to bind, which looks up
 * eleven children by id and throws on the first missing one. The root itself is also exposed as
 * llFutureContainer, so that field and getRoot() return the same LinearLayout.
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

import com.welvonex.Futures.ui.view.ChartWebViewLayout;
import com.welvonex.Futures.ui.view.FuturesChartHeader;
import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.ContentLayout;

public final class ActivityFuturesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOption;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChartWebViewLayout chartWebLayout;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final FuturesChartHeader futureHeader;

  @NonNull
  public final ChildHackyViewPager idViewpager;

  /**
   * Never looked up: bind sets this field to the root, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout llFutureContainer;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView priceNotify;

  @NonNull
  public final SlidingTabLayout tl3;

  /**
   * Takes thirteen arguments, of which rootView and llFutureContainer are the same object.
   */
  private ActivityFuturesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOption, @NonNull AppBarLayout appBar,
      @NonNull ChartWebViewLayout chartWebLayout, @NonNull CollapsingToolbarLayout collBar,
      @NonNull ContentLayout contentLayout, @NonNull FuturesChartHeader futureHeader,
      @NonNull ChildHackyViewPager idViewpager, @NonNull LinearLayout llFutureContainer,
      @NonNull LinearLayout llMenu, @NonNull TextView memo, @NonNull TextView priceNotify,
      @NonNull SlidingTabLayout tl3) {
    this.rootView = rootView;
    this.addOption = addOption;
    this.appBar = appBar;
    this.chartWebLayout = chartWebLayout;
    this.collBar = collBar;
    this.contentLayout = contentLayout;
    this.futureHeader = futureHeader;
    this.idViewpager = idViewpager;
    this.llFutureContainer = llFutureContainer;
    this.llMenu = llMenu;
    this.memo = memo;
    this.priceNotify = priceNotify;
    this.tl3 = tl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuturesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuturesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies layout params and must be
    // non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_futures_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuturesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.add_option;
      TextView addOption = ViewBindings.findChildViewById(rootView, id);
      if (addOption == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chart_web_layout;
      ChartWebViewLayout chartWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartWebLayout == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.future_header;
      FuturesChartHeader futureHeader = ViewBindings.findChildViewById(rootView, id);
      if (futureHeader == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ChildHackyViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and never the root, so this reference
      // is taken by cast. No check is made, and id keeps idViewpager's value, since no break
      // follows.
      LinearLayout llFutureContainer = (LinearLayout) rootView;

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.price_notify;
      TextView priceNotify = ViewBindings.findChildViewById(rootView, id);
      if (priceNotify == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all eleven views were found.
      id = R.id.tl_3;
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityFuturesDetailsBinding((LinearLayout) rootView, addOption, appBar,
          chartWebLayout, collBar, contentLayout, futureHeader, idViewpager, llFutureContainer,
          llMenu, memo, priceNotify, tl3);
    }
    // For instance, if the chart header is missing, id was R.id.future_header and the message ends
    // in :id/future_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
