/*
 * Binds the fragment_contract_funds layout: a LinearLayout root containing a content layout, a
 * refreshable list and three SortView fields. inflate inflates the layout and passes the root to
 * bind. bind finds six children by id in declaration order and builds the binding only when all of
 * them are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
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

public final class FragmentContractFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  /**
   * The root here is a LinearLayout, so this view is found by id rather than taken from the root.
   * Its id is R.id.refreshLayout, which differs from the refresh_layout id used by the concept
   * binding.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SortView tvFlowIn;

  @NonNull
  public final SortView tvFlowOut;

  @NonNull
  public final SortView tvNetflow;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private FragmentContractFundsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SortView tvFlowIn,
      @NonNull SortView tvFlowOut, @NonNull SortView tvNetflow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFlowIn = tvFlowIn;
    this.tvFlowOut = tvFlowOut;
    this.tvNetflow = tvNetflow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_contract_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractFundsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run content_layout, recyclerView, refreshLayout, tv_flow_in, tv_flow_out,
    // tv_netflow. Each sets id before it searches.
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

      // The layout's SwipeRefreshLayout must carry exactly the camel-case name refreshLayout, or
      // bind throws here.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_flow_in;
      SortView tvFlowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowIn == null) {
        break missingId;
      }

      id = R.id.tv_flow_out;
      SortView tvFlowOut = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowOut == null) {
        break missingId;
      }

      id = R.id.tv_netflow;
      SortView tvNetflow = ViewBindings.findChildViewById(rootView, id);
      if (tvNetflow == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentContractFundsBinding((LinearLayout) rootView, contentLayout, recyclerView,
          refreshLayout, tvFlowIn, tvFlowOut, tvNetflow);
    }
    // For example, if only tv_netflow is missing, the first five lookups succeed, id is left at
    // R.id.tv_netflow, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
