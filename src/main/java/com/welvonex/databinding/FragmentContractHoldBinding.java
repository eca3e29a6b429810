/*
 * Binds the fragment_contract_hold layout: a LinearLayout root with a content layout, a list, a
 * refresh layout and two SortView fields. inflate inflates the layout and passes the root to bind.
 * bind resolves the five children by id in a fixed order and constructs the binding only if every
 * one is found. The first missing id ends the lookups and is reported in a NullPointerException.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentContractHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  /**
   * Looked up under R.id.refreshLayout, because the root is a LinearLayout and not the refresh
   * layout itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * svHoldCount and svHoldVolume are searched in that order, after the list and refresh views.
   */
  @NonNull
  public final SortView svHoldCount;

  @NonNull
  public final SortView svHoldVolume;

  /**
   * Reachable only through bind, so every field is non-null once set.
   */
  private FragmentContractHoldBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SortView svHoldCount,
      @NonNull SortView svHoldVolume) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.svHoldCount = svHoldCount;
    this.svHoldVolume = svHoldVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_contract_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractHoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id first, so a break leaves id pointing at the view that was absent. Later
    // views are not searched.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_hold_count;
      SortView svHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (svHoldCount == null) {
        break missingId;
      }

      id = R.id.sv_hold_volume;
      SortView svHoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (svHoldVolume == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentContractHoldBinding((LinearLayout) rootView, contentLayout, recyclerView,
          refreshLayout, svHoldCount, svHoldVolume);
    }
    // For example, if sv_hold_count is absent, sv_hold_volume is never searched. The message names
    // sv_hold_count even if sv_hold_volume is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
