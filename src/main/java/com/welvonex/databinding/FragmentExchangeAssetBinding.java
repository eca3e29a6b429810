/*
 * Gives typed access to four views under the LinearLayout root of
 * R.layout.fragment_exchange_asset. The inflate methods build the tree and pass it to bind. bind
 * checks recycler_view, refresh_layout, tv_tips and volume_sort in that order and calls the
 * private constructor once all four are found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * View holder for R.layout.fragment_exchange_asset. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class FragmentExchangeAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LoadListView, so the view under R.id.recycler_view must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * Like recyclerView, bound by exact class: a view under R.id.volume_sort that is not a SortView
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final SortView volumeSort;

  private FragmentExchangeAssetBinding(@NonNull LinearLayout rootView, @NonNull LoadListView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTips, @NonNull SortView volumeSort) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTips = tvTips;
    this.volumeSort = volumeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the tree detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_asset, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // When only tv_tips is missing, the first two lookups pass and the break leaves id equal to
      // R.id.tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.volume_sort;
      SortView volumeSort = ViewBindings.findChildViewById(rootView, id);
      if (volumeSort == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires a LinearLayout root.
      return new FragmentExchangeAssetBinding((LinearLayout) rootView, recyclerView, refreshLayout, tvTips, volumeSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
