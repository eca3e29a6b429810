/*
 * Binds the views of the fragment_platform_wallet_list layout, whose root is a SwipeRefreshLayout
 * wrapping a ContentLayout, a RecyclerView and a RankSubTitleLayout. bind finds the three children
 * by ID and reuses the root as refreshLayout, so getRoot and refreshLayout return the same object.
 * A child missing from the layout ends bind with an exception naming its ID.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformWalletListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLayout innerContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RankSubTitleLayout subTitle;

  private FragmentPlatformWalletListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLayout innerContent, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RankSubTitleLayout subTitle) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; adding to it is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.fragment_platform_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformWalletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner_content;
      ContentLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      // Lookups run in the order inner_content, recyclerView, sub_title, and the first missing one
      // is the ID reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taking the root as refreshLayout needs no lookup and cannot yield null, so id is left
      // unchanged. A root of another type throws a ClassCastException here instead of the
      // missing-ID error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.sub_title;
      RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new FragmentPlatformWalletListBinding((SwipeRefreshLayout) rootView, innerContent,
          recyclerView, refreshLayout, subTitle);
    }
    // Reached only through a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
