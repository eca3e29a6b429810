/*
 * Inflates or binds the fragment_search_result_coin layout and exposes its root LinearLayout, one
 * LoadListView and four TextViews as final fields. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order, then either builds the binding with all five children or
 * throws, naming the first id it could not find.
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

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Holds the views of the fragment_search_result_coin layout. Every field is non-null, because bind
 * throws before construction if any view is absent.
 */
public final class FragmentSearchResultCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivExRank;

  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final TextView sortView1;

  @NonNull
  public final TextView sortView2;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance. It only stores the references it is
   * given.
   */
  private FragmentSearchResultCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivExRank, @NonNull LoadListView recyclerView, @NonNull TextView sortView1,
      @NonNull TextView sortView2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExRank = ivExRank;
    this.recyclerView = recyclerView;
    this.sortView1 = sortView1;
    this.sortView2 = sortView2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes have no container to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // actual add is left to the step below, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_search_result_coin, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultCoinBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      id = R.id.iv_ex_rank;
      // findChildViewById returns null when no view under rootView has this id. The null check
      // breaks before the next id is assigned, so id still names this view.
      TextView ivExRank = ViewBindings.findChildViewById(rootView, id);
      if (ivExRank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortView1;
      TextView sortView1 = ViewBindings.findChildViewById(rootView, id);
      if (sortView1 == null) {
        break missingId;
      }

      id = R.id.sortView2;
      TextView sortView2 = ViewBindings.findChildViewById(rootView, id);
      if (sortView2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSearchResultCoinBinding((LinearLayout) rootView, ivExRank, recyclerView,
          sortView1, sortView2, tvName);
    }
    // Example: if iv_ex_rank and recyclerView are found but sortView1 is absent, the block breaks
    // with id set to sortView1's id. sortView2 and tv_name are never looked up, and the message
    // carries only sortView1's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
