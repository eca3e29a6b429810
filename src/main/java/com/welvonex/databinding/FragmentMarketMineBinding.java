/*
 * Binds the fragment_market_mine layout, whose root is a SwipeRefreshLayout, to typed fields: a
 * content layout, two images, a group-manager row, two sort views, a load list and a coin-type
 * list. Both inflate overloads inflate the layout and call bind. bind looks up the children in a
 * fixed order, treats the root itself as the refresh layout, and returns the binding only when
 * every child is found; otherwise it throws naming the first id that failed.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentMarketMineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ImageView ivLandscape;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llGroupManager;

  @NonNull
  public final SortView priceSort;

  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rvCoinType is a plain RecyclerView, unlike recyclerView, which is a LoadListView.
   */
  @NonNull
  public final RecyclerView rvCoinType;

  @NonNull
  public final SortView updownSort;

  private FragmentMarketMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull ImageView ivLandscape,
      @NonNull ImageView ivTop, @NonNull LinearLayout llGroupManager,
      @NonNull SortView priceSort, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvCoinType,
      @NonNull SortView updownSort) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivLandscape = ivLandscape;
    this.ivTop = ivTop;
    this.llGroupManager = llGroupManager;
    this.priceSort = priceSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCoinType = rvCoinType;
    this.updownSort = updownSort;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the parent only supplies LayoutParams; addView then attaches it
    // once, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break out of this block leaves id holding the missing
    // view; for example, if ll_group_manager is absent, three lookups pass and the fourth reports
    // it.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_group_manager;
      LinearLayout llGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (llGroupManager == null) {
        break missingId;
      }

      id = R.id.price_sort;
      SortView priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so it is cast instead of searched for and id is
      // not updated; a root of another type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_coin_type;
      RecyclerView rvCoinType = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinType == null) {
        break missingId;
      }

      id = R.id.updown_sort;
      SortView updownSort = ViewBindings.findChildViewById(rootView, id);
      if (updownSort == null) {
        break missingId;
      }

      // getRoot and refreshLayout end up returning the same instance.
      return new FragmentMarketMineBinding((SwipeRefreshLayout) rootView, contentLayout, ivLandscape,
          ivTop, llGroupManager, priceSort, recyclerView, refreshLayout, rvCoinType, updownSort);
    }
    // The resource name of the failing id becomes part of the exception message, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
