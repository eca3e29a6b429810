/*
 * Binds the fragment_option2 layout, rooted at a ContentLayout, to final fields. One field is an
 * included header wrapped in its own LayoutFutureSummaryHeaderBinding. inflate builds the tree and
 * hands its root to bind, which looks up each child by ID in a fixed order. The first absent view
 * ends the lookups with a NullPointerException naming its ID. The root fills contentLayout
 * directly, so that field and getRoot hold the same object, and the binding is constructed only
 * after every lookup succeeds.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentOption2Binding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RadioGroup exchangeGroup;

  /**
   * Holds the binding built for the future_header view, not the view itself.
   */
  @NonNull
  public final LayoutFutureSummaryHeaderBinding futureHeader;

  @NonNull
  public final ContentLayout innerContent;

  @NonNull
  public final RecyclerView rcvMinerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RankSubTitleLayout subTitle;

  /**
   * Private; bind is the only caller.
   */
  private FragmentOption2Binding(@NonNull ContentLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ContentLayout contentLayout,
      @NonNull RadioGroup exchangeGroup,
      @NonNull LayoutFutureSummaryHeaderBinding futureHeader, @NonNull ContentLayout innerContent,
      @NonNull RecyclerView rcvMinerList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RankSubTitleLayout subTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collBar = collBar;
    this.contentLayout = contentLayout;
    this.exchangeGroup = exchangeGroup;
    this.futureHeader = futureHeader;
    this.innerContent = innerContent;
    this.rcvMinerList = rcvMinerList;
    this.refreshLayout = refreshLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back for bind; parent only supplies layout
    // params, and must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOption2Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      // The root is the content layout, so it is cast rather than looked up; a non-ContentLayout
      // root throws ClassCastException here.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.exchange_group;
      RadioGroup exchangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGroup == null) {
        break missingId;
      }

      id = R.id.future_header;
      // Looked up as a plain View because it is only passed on to the header's binding class
      // below.
      View futureHeader = ViewBindings.findChildViewById(rootView, id);
      if (futureHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header is bound even when a later view such as
      // inner_content turns out to be missing.
      LayoutFutureSummaryHeaderBinding binding_futureHeader = LayoutFutureSummaryHeaderBinding.bind(futureHeader);

      id = R.id.inner_content;
      ContentLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = R.id.rcv_miner_list;
      RecyclerView rcvMinerList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMinerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor, where the header binding comes before
      // innerContent.
      return new FragmentOption2Binding((ContentLayout) rootView, appBar, collBar, contentLayout,
          exchangeGroup, binding_futureHeader, innerContent, rcvMinerList, refreshLayout, subTitle);
    }
    // Example: with every view up to refresh_layout present but rcv_miner_list absent, id holds
    // R.id.rcv_miner_list and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
