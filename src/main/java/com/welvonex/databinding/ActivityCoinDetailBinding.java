/*
 * Binds the coin-detail screen layout and exposes its chart, header, tab strip, pager, tag list,
 * notification row and menu views as typed final fields. The inflate overloads load the layout and
 * pass its root to bind. bind looks up each required descendant by ID in a fixed order, and the
 * first null lookup aborts with a NullPointerException that names the missing ID. Only when every
 * lookup succeeds does bind call the private constructor, so a returned binding never holds a null
 * view. The root LinearLayout is kept both as rootView and as content, while contentLayout is a
 * separate descendant found by ID.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonex.R;
import com.welvonex.coindetail.mychart.FXHDetailKChartViewd;
import com.welvonex.coindetail.ui.view.CoinDetailHeader;
import com.welvonex.coindetail.ui.view.CoinMarketLayout;
import com.welvonex.coindetail.ui.view.IdoView;
import com.welvonex.coindetail.ui.view.TagTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public final class ActivityCoinDetailBinding implements ViewBinding {
  /**
   * Same object as content; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOption;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * banner and tagRecyclerview are both RecyclerViews and differ only by the ID they are found
   * under.
   */
  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final TextView coinCompare;

  @NonNull
  public final CoinMarketLayout coinmarketLayout;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  /**
   * Not looked up by ID: this is the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * A descendant found by the content_layout ID, distinct from the root held in content.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final FXHDetailKChartViewd fxkchart;

  @NonNull
  public final CoinDetailHeader header;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final IdoView idoView;

  @NonNull
  public final ConstraintLayout layoutExample;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView memo;

  /**
   * Plain View type, so any view class with this ID binds without a cast failure.
   */
  @NonNull
  public final View notificationLine;

  @NonNull
  public final LinearLayout notifyContainer;

  @NonNull
  public final TextView priceNotify;

  @NonNull
  public final LinearLayout scrollViewLay;

  @NonNull
  public final RecyclerView tagRecyclerview;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final SlidingTabLayout tl3;

  @NonNull
  public final TextView tvNotifyText;

  /**
   * Arguments are positional and many share a type, such as several TextViews and LinearLayouts,
   * so swapping two of the same type compiles yet binds the wrong views; the order must match
   * bind's call below.
   */
  private ActivityCoinDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addOption,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView banner, @NonNull TextView coinCompare,
      @NonNull CoinMarketLayout coinmarketLayout, @NonNull CollapsingToolbarLayout collBar,
      @NonNull LinearLayout content, @NonNull ContentLayout contentLayout,
      @NonNull FXHDetailKChartViewd fxkchart, @NonNull CoinDetailHeader header,
      @NonNull ViewPager idViewpager, @NonNull IdoView idoView,
      @NonNull ConstraintLayout layoutExample, @NonNull LinearLayout llMenu, @NonNull TextView memo,
      @NonNull View notificationLine, @NonNull LinearLayout notifyContainer,
      @NonNull TextView priceNotify, @NonNull LinearLayout scrollViewLay,
      @NonNull RecyclerView tagRecyclerview, @NonNull TagTextView tagText,
      @NonNull SlidingTabLayout tl3, @NonNull TextView tvNotifyText) {
    this.rootView = rootView;
    this.addOption = addOption;
    this.appBar = appBar;
    this.banner = banner;
    this.coinCompare = coinCompare;
    this.coinmarketLayout = coinmarketLayout;
    this.collBar = collBar;
    this.content = content;
    this.contentLayout = contentLayout;
    this.fxkchart = fxkchart;
    this.header = header;
    this.idViewpager = idViewpager;
    this.idoView = idoView;
    this.layoutExample = layoutExample;
    this.llMenu = llMenu;
    this.memo = memo;
    this.notificationLine = notificationLine;
    this.notifyContainer = notifyContainer;
    this.priceNotify = priceNotify;
    this.scrollViewLay = scrollViewLay;
    this.tagRecyclerview = tagRecyclerview;
    this.tagText = tagText;
    this.tl3 = tl3;
    this.tvNotifyText = tvNotifyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means bind receives the layout root; parent only lends layout params, and
    // the add happens below.
    View root = inflater.inflate(R.layout.activity_coin_detail, parent, false);
    // With this true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure message can name it after a break.
    int id;
    // Each null lookup breaks out of this labeled block and skips the constructor; lookups run top
    // to bottom, so if add_option and memo were both absent, only add_option would be reported.
    missingId: {
      id = R.id.add_option;
      TextView addOption = ViewBindings.findChildViewById(rootView, id);
      if (addOption == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coin_compare;
      TextView coinCompare = ViewBindings.findChildViewById(rootView, id);
      if (coinCompare == null) {
        break missingId;
      }

      id = R.id.coinmarket_layout;
      CoinMarketLayout coinmarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinmarketLayout == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      // The root fills content without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before any later lookup runs.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fxkchart;
      // findChildViewById is generic, so its result is cast at the assignment; a view of another
      // type under fxkchart throws ClassCastException rather than taking the missing-ID path.
      FXHDetailKChartViewd fxkchart = ViewBindings.findChildViewById(rootView, id);
      if (fxkchart == null) {
        break missingId;
      }

      id = R.id.header;
      CoinDetailHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.ido_view;
      IdoView idoView = ViewBindings.findChildViewById(rootView, id);
      if (idoView == null) {
        break missingId;
      }

      id = R.id.layout_example;
      ConstraintLayout layoutExample = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample == null) {
        break missingId;
      }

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

      id = R.id.notification_line;
      // A View-typed lookup can fail only by returning null.
      View notificationLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationLine == null) {
        break missingId;
      }

      id = R.id.notify_container;
      LinearLayout notifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyContainer == null) {
        break missingId;
      }

      id = R.id.price_notify;
      TextView priceNotify = ViewBindings.findChildViewById(rootView, id);
      if (priceNotify == null) {
        break missingId;
      }

      id = R.id.scroll_view_lay;
      LinearLayout scrollViewLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLay == null) {
        break missingId;
      }

      id = R.id.tag_recyclerview;
      RecyclerView tagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerview == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TagTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tl_3;
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.tv_notify_text;
      TextView tvNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyText == null) {
        break missingId;
      }

      // rootView and content receive the same root object, cast twice.
      return new ActivityCoinDetailBinding((LinearLayout) rootView, addOption, appBar, banner,
          coinCompare, coinmarketLayout, collBar, content, contentLayout, fxkchart, header,
          idViewpager, idoView, layoutExample, llMenu, memo, notificationLine, notifyContainer,
          priceNotify, scrollViewLay, tagRecyclerview, tagText, tl3, tvNotifyText);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind therefore see a NullPointerException, not an inflation error, for
    // a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
