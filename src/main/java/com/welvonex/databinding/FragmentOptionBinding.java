/*
 * Binds the fragment_option layout, rooted at a ContentLayout, to final fields. One field is an
 * included header wrapped in its own LayoutFutureOptionHeaderBinding. inflate builds the tree and
 * passes its root to bind, which looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first absent one. The root fills contentLayout without a lookup,
 * so that field and getRoot return the same object. The binding exists only when every lookup
 * succeeded.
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

public final class FragmentOptionBinding implements ViewBinding {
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

  @NonNull
  public final ContentLayout innerContent;

  /**
   * Holds the binding built for the option_header view rather than the view itself.
   */
  @NonNull
  public final LayoutFutureOptionHeaderBinding optionHeader;

  @NonNull
  public final RecyclerView rcvMinerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RankSubTitleLayout subTitle;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentOptionBinding(@NonNull ContentLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ContentLayout contentLayout,
      @NonNull RadioGroup exchangeGroup, @NonNull ContentLayout innerContent,
      @NonNull LayoutFutureOptionHeaderBinding optionHeader, @NonNull RecyclerView rcvMinerList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RankSubTitleLayout subTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collBar = collBar;
    this.contentLayout = contentLayout;
    this.exchangeGroup = exchangeGroup;
    this.innerContent = innerContent;
    this.optionHeader = optionHeader;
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
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; attaching happens
    // below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionBinding bind(@NonNull View rootView) {
    // Always set to the ID of the current lookup, so the exception can report which view was
    // missing.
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

      // Cast instead of looked up because the root is the content layout; a root of another type
      // throws ClassCastException here.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.exchange_group;
      RadioGroup exchangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGroup == null) {
        break missingId;
      }

      id = R.id.inner_content;
      ContentLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = R.id.option_header;
      // Fetched as a plain View since it is only handed to the header's binding class.
      View optionHeader = ViewBindings.findChildViewById(rootView, id);
      if (optionHeader == null) {
        break missingId;
      }
      // Bound only after inner_content has been found, so a missing inner_content throws before
      // the header binding is created.
      LayoutFutureOptionHeaderBinding binding_optionHeader = LayoutFutureOptionHeaderBinding.bind(optionHeader);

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

      // Here innerContent precedes the header binding in both the constructor and this call.
      return new FragmentOptionBinding((ContentLayout) rootView, appBar, collBar, contentLayout,
          exchangeGroup, innerContent, binding_optionHeader, rcvMinerList, refreshLayout, subTitle);
    }
    // Example: if sub_title is the only absent view, every earlier lookup passes, id holds
    // R.id.sub_title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
