/*
 * Binds the stable-coin on-chain layout: a LinearLayout root with a BaseTitle, a ContentLayout, a
 * SwipeRefreshLayout, a LoadListView from the app's own recyclerview package and a plain
 * RecyclerView. bind looks up five children by id in order and takes the container from the root
 * itself. It then either builds the binding or throws, naming the first missing id; inflate feeds
 * it a freshly inflated root.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityStableCoinOnChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * Aliases rootView, so container and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * This field is typed LoadListView, not RecyclerView. The view with id recycler_view must be
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Kept separate from recyclerView: this one is a plain RecyclerView, found by
   * rev_chain_release_coin.
   */
  @NonNull
  public final RecyclerView revChainReleaseCoin;

  private ActivityStableCoinOnChainBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout container,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView revChainReleaseCoin) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.container = container;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.revChainReleaseCoin = revChainReleaseCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStableCoinOnChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStableCoinOnChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stable_coin_on_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStableCoinOnChainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // The root view itself is the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rev_chain_release_coin;
      RecyclerView revChainReleaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (revChainReleaseCoin == null) {
        break missingId;
      }

      return new ActivityStableCoinOnChainBinding((LinearLayout) rootView, baseTitle, container,
          contentLayout, recyclerView, refreshLayout, revChainReleaseCoin);
    }
    // Example: if refresh_layout is absent, id still holds R.id.refresh_layout at this point, so
    // the message names that view and not one checked earlier or later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
