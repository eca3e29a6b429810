/*
 * Binds a wallet-rank list layout whose root is a SwipeRefreshLayout holding a ContentLayout, a
 * LoadListView, two text labels and a title ConstraintLayout. inflate produces the root view, and
 * bind resolves the five looked-up children in order, reusing the root itself as refreshLayout.
 * The first missing child stops binding with a NullPointerException that carries its resource
 * name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentWalletRankBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  /**
   * Same instance as rootView; bind takes it from the root rather than searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvGlobalChain;

  @NonNull
  public final ConstraintLayout walletTitleContainer;

  private FragmentWalletRankBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvAllType,
      @NonNull TextView tvGlobalChain, @NonNull ConstraintLayout walletTitleContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllType = tvAllType;
    this.tvGlobalChain = tvGlobalChain;
    this.walletTitleContainer = walletTitleContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigned to a LoadListView, so the view under this id must be that class or a subclass, or
      // the assignment throws ClassCastException.
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no null check is needed; a root of another type
      // throws ClassCastException here, after contentLayout and recyclerView have already been
      // found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_global_chain;
      TextView tvGlobalChain = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalChain == null) {
        break missingId;
      }

      id = R.id.wallet_title_container;
      ConstraintLayout walletTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleContainer == null) {
        break missingId;
      }

      // rootView and refreshLayout receive the same object, so getRoot and the refreshLayout field
      // return the same view.
      return new FragmentWalletRankBinding((SwipeRefreshLayout) rootView, contentLayout, recyclerView,
          refreshLayout, tvAllType, tvGlobalChain, walletTitleContainer);
    }
    // Reached only via break, so id names the view whose lookup returned null; for example,
    // tv_global_chain if only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
